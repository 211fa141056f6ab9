/*
 * Shows one member's dating profile. initData requests the profile through api.getTaFriends using
 * the intent's id, and oNext parses the /date/date/his-friends reply as BaseResult<TaFriends> to
 * fill three views. Base data becomes labelled lines, mate data one space-joined line, and each
 * post an inflated row that opens PostDetailActivity with the post's date id. The static line and
 * join helpers skip empty values, so no blank labels or double spaces appear.
 */
package com.my.organizat.xiangyuproject.ui.activity.homefriends.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.api.model.ModelUserCard;
import com.my.organizat.xiangyuproject.date.model.homefriends.TaFriends;

import java.util.ArrayList;
import java.util.List;

import view.RxDataTool;

/**
 * 与TA交友: the member's dating profile (/date/date/his-friends): base data, mate standard and
 * the member's dating posts; a post opens PostDetailActivity.
 */
public class TADetailActivity extends BaseActivity {
    private TextView mBase;
    private TextView mMate;
    private LinearLayout mPosts;

    @Override
    public int getContentViewId() {
        return R.layout.activity_ta_detail;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        ModelUserCard card = (ModelUserCard) getIntent().getSerializableExtra("model");
        // The title falls back from the intent title, to the card's nickname, to 与TA交友; a missing
        // model extra only skips the middle step.
        if (RxDataTool.isNullString(title)) {
            title = card != null && !RxDataTool.isNullString(card.getNickname()) ? card.getNickname() : "与TA交友";
        }
        setLeftBtnClick(true, title);
        mBase = (TextView) findViewById(R.id.activity_ta_detail_base);
        mMate = (TextView) findViewById(R.id.activity_ta_detail_mate);
        mPosts = (LinearLayout) findViewById(R.id.activity_ta_detail_posts);
    }

    @Override
    protected void initData() {
        api.getTaFriends(getIntent().getStringExtra("id"));
    }

    @Override
    protected void oNext(String json, String method) {
        // Responses for other methods are ignored; the comparison ignores case.
        if (!method.equalsIgnoreCase("/date/date/his-friends")) return;
        BaseResult<TaFriends> result = JSONObject.parseObject(json, new TypeReference<BaseResult<TaFriends>>() {
        });
        // A failed status or empty result shows the server message and leaves the views unchanged.
        if (!result.isStatus() || result.getResult() == null) {
            Toaster.show(result.getMsg());
            return;
        }
        TaFriends ta = result.getResult();
        TaFriends.BaseDataBean b = ta.getBaseData();
        if (b != null) {
            StringBuilder sb = new StringBuilder();
            line(sb, "年龄", b.getMember_age());
            line(sb, "生日", b.getMember_birthday());
            line(sb, "身高", b.getMember_height());
            line(sb, "体重", b.getMember_weight());
            line(sb, "职业", b.getMember_occupation());
            line(sb, "居住地", join(" ", b.getMember_residence_province(), b.getCounty_name()));
            // The nested joins flatten tag5 and tags into space-separated strings, and a null list
            // yields an empty string that the outer join drops. For example, tag1 "a", tag2 null,
            // tag5 null and tags ["b","c"] give "a b c".
            line(sb, "标签", join(" ", b.getMember_tag1(), b.getMember_tag2(), join(b.getMember_tag5()), join(b.getTags())));
            line(sb, "签名", b.getMember_signature());
            // trim removes the newline after the last line; if base data is null, the previous
            // text stays.
            mBase.setText(sb.toString().trim());
        }
        mMate.setText(join(ta.getMateData()));
        // Rows are cleared first so a repeated response replaces the post list rather than
        // appending to it.
        mPosts.removeAllViews();
        if (ta.getPasteData() != null) {
            for (final TaFriends.PasteDataBean post : ta.getPasteData()) {
                TextView row = (TextView) LayoutInflater.from(this).inflate(R.layout.activity_ta_detail_post_item, mPosts, false);
                row.setText(post.getTitle());
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // post is final so the listener can read its date id when tapped.
                        startActivity(new Intent(mContext, PostDetailActivity.class).putExtra("id", post.getDate_id()));
                    }
                });
                mPosts.addView(row);
            }
        }
    }

    /**
     * Appends the label, a full-width colon, the value and a newline; for example, 年龄 and 28 give
     * 年龄：28 on its own line. Values that isNullString rejects add nothing.
     */
    private static void line(StringBuilder sb, String label, String value) {
        if (!RxDataTool.isNullString(value)) {
            sb.append(label).append("：").append(value).append('\n');
        }
    }

    private static String join(List<String> values) {
        return values == null ? "" : join(" ", values.toArray(new String[0]));
    }

    /**
     * Keeps only the values that isNullString does not reject, then joins them with sep: (" ",
     * "a", null, "b") gives "a b", and all-empty input gives an empty string.
     */
    private static String join(String sep, String... values) {
        List<String> parts = new ArrayList<>();
        for (String v : values) {
            if (!RxDataTool.isNullString(v)) parts.add(v);
        }
        return TextUtils.join(sep, parts);
    }

    @Override
    protected void oError() {
    }
}
