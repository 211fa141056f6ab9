/*
 * Shows the HTML passed in the "text" extra as styled text in an editable field. On 完成 it returns
 * the edited content, converted back to HTML, in the "json" extra with RESULT_OK. Empty or
 * whitespace-only input shows a toast and keeps the screen open.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefind.classify;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;

import com.acmenxd.toaster.Toaster;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;

import view.RxDataTool;

/**
 * 编辑内容: edits the info's content. Gets the current HTML as "text" and returns the edited
 * content as HTML in "json" with RESULT_OK.
 */
public class ClassifyEditorActivity extends BaseActivity {
    private EditText mContent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_classify_editor;
    }

    @Override
    protected void initView() {
        setLeftBtnClick(true, "编辑内容");
        mContent = (EditText) findViewById(R.id.activity_classify_editor_et);
        String text = getIntent().getStringExtra("text");
        if (!RxDataTool.isNullString(text)) {
            mContent.setText(Html.fromHtml(text));
        }
        setRightBtnClick(0, "完成", R.color.app_color_0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed check rejects input made only of spaces or newlines, but the HTML
                // returned below is built from the untrimmed text.
                if (mContent.getText().toString().trim().isEmpty()) {
                    Toaster.show("请填写内容");
                    return;
                }
                // Html.toHtml converts the editable text with its spans, so the result is HTML,
                // not plain text, even if the user typed no formatting.
                setResult(RESULT_OK, new Intent().putExtra("json", Html.toHtml(mContent.getText())));
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void oNext(String result, String method) {
    }

    @Override
    protected void oError() {
    }
}
