package com.my.organizat.xiangyuproject.ui.activity.homefind.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Keeps an EditText to at most max characters: longer input is cut back (with a toast) and the
 * counter, when given, shows "n/max".
 */
public class NumLimitEdiTextWhacher implements TextWatcher {
    private final int max;
    private final EditText editText;
    private final TextView counter;
    private final Context context;

    public NumLimitEdiTextWhacher(int max, EditText editText, TextView counter, Context context) {
        this.max = max;
        this.editText = editText;
        this.counter = counter;
        this.context = context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > max) {
            // Deleting re-enters this watcher once with the text at max.
            s.delete(max, s.length());
            editText.setSelection(s.length());
            Toast.makeText(context, "最多输入" + max + "个字", Toast.LENGTH_SHORT).show();
            return;
        }
        if (counter != null) {
            counter.setText(s.length() + "/" + max);
        }
    }
}
