// Stand-in for the Easemob red-packet UI: not served and tied to its payment service; only the members this app calls.
package com.easemob.redpacketui.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Record screen: a title over the red packets sent and received (none: no red packet can be sent here). */
public class RPRecordActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("红包记录");
        root.addView(title);
        TextView empty = new TextView(this);
        empty.setText("暂无记录");
        root.addView(empty);
        setContentView(root);
    }
}
