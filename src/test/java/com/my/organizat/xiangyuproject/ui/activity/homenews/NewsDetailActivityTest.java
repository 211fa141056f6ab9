/*
 * Exercises one news item's detail screen: a like, a refused empty comment, a comment, a refused
 * reply to one's own comment, a reply to another member, deleting one's own comment, a plain
 * comment after the reply, and sharing. A second member's comment is posted through the API before
 * login, so the screen starts with one comment. The screen is then opened again to check that the
 * like, comments and points were stored. `contents` reads the raw comment texts, newest first, and
 * `row` builds one row view to click or read.
 */
package com.my.organizat.xiangyuproject.ui.activity.homenews;

import static com.my.organizat.xiangyuproject.AppWalker.intent;
import static com.my.organizat.xiangyuproject.AppWalker.text;
import static com.my.organizat.xiangyuproject.AppWalker.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.my.organizat.xiangyuproject.AppContext;
import com.my.organizat.xiangyuproject.AppWalker;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.date.api.model.Comment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** News detail: like, comment, reply to another member, delete one's own comment, comment again, share. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {
    private final AppWalker walker = new AppWalker();

    @After
    public void tearDown() {
        walker.stop();
    }

    @Test
    public void likeCommentReplyDeleteAndShare() throws Exception {
        // another member (阿杰) has commented on the news
        String token = walker.token("13800000002");
        JSONObject body = new JSONObject();
        body.put("news_id", 1);
        body.put("comment", "周末一起去");
        walker.call(token, "/news/news/comment", body);

        walker.login("13800000001");
        // Login happens first, so the detail is seen as the first member.
        NewsDetailActivity detail = open();
        ListView latest = detail.findViewById(R.id.layout_news_detail_lv_comment_latest);
        assertEquals("最新评论(1)", text(detail, R.id.layout_news_detail_tv_comment_latest));
        assertEquals("[周末一起去]", contents(latest).toString());
        int integral = Integer.parseInt(AppContext.getInstance().getUserInfo().getIntegral());

        // like
        TextView thumb = detail.findViewById(R.id.layout_news_detail_tv_thumb);
        walker.click(thumb);
        // Waits for the like count to show 1; the selected state then marks the thumb as liked.
        until(() -> "1".equals(thumb.getText().toString()));
        assertTrue(thumb.isSelected());

        // comment; an empty one is refused
        EditText input = detail.findViewById(R.id.et_detail_input);
        walker.click(detail.findViewById(R.id.btn_detail_send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        input.setText("夜游很美");
        walker.click(detail.findViewById(R.id.btn_detail_send));
        // The new comment is listed first, before the older one.
        until(() -> contents(latest).size() == 2);
        assertEquals("[夜游很美, 周末一起去]", contents(latest).toString());

        // reply to 阿杰; one's own comment can't be replied to
        walker.click(row(latest, 0).findViewById(R.id.adapter_comment_reply));
        assertEquals("不能回复自己的评论", ShadowToast.getTextOfLatestToast());
        walker.click(row(latest, 1).findViewById(R.id.adapter_comment_reply));
        // Replying to row 1, the other member's comment, switches the input hint to reply mode.
        assertEquals("回复阿杰", input.getHint().toString());
        input.setText("好呀");
        walker.click(detail.findViewById(R.id.btn_detail_send));
        until(() -> contents(latest).size() == 3);
        // The reply row shows a reply prefix before the text, while `contents` still holds the raw
        // text.
        assertEquals("回复阿杰：好呀", ((TextView) row(latest, 0).findViewById(R.id.adapter_comment_comment_content)).getText().toString());

        // delete one's own comment through its dialog; another's comment opens no dialog
        latest.performItemClick(row(latest, 2), 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Passes when there is no dialog at all or when the latest one is hidden.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Row 1 is the member's own first comment, so its dialog appears, and deleting it leaves
        // two comments.
        latest.performItemClick(row(latest, 1), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        walker.click(dialog.findViewById(R.id.dialog_classify_detail_delete));
        until(() -> contents(latest).size() == 2);
        assertEquals("[好呀, 周末一起去]", contents(latest).toString());

        // after the reply, the next comment is a plain one again
        assertEquals("写评论...", input.getHint().toString());
        input.setText("几点见");
        walker.click(detail.findViewById(R.id.btn_detail_send));
        until(() -> contents(latest).size() == 3);
        // A plain comment shows only its text, with no reply prefix.
        assertEquals("几点见", ((TextView) row(latest, 0).findViewById(R.id.adapter_comment_comment_content)).getText().toString());

        // share: the share stand-in reports success, the server adds points
        walker.click(detail.findViewById(R.id.head_right_iv_one));
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first item of the share dialog's list.
        shadowOf(share).clickOnItem(0);
        walker.run(300);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // seen again: like, comments and points as stored
        NewsDetailActivity again = open();
        ListView latest2 = again.findViewById(R.id.layout_news_detail_lv_comment_latest);
        assertEquals("最新评论(3)", text(again, R.id.layout_news_detail_tv_comment_latest));
        assertEquals("[几点见, 好呀, 周末一起去]", contents(latest2).toString());
        assertEquals("1", text(again, R.id.layout_news_detail_tv_thumb));
        assertTrue(again.findViewById(R.id.layout_news_detail_tv_thumb).isSelected());
        assertEquals(integral + 2, Integer.parseInt(AppContext.getInstance().getUserInfo().getIntegral()));
    }

    /** The detail of news 1 as the hot list opens it. */
    private NewsDetailActivity open() {
        // News 1 with type 1; the method waits until the title has loaded before returning.
        NewsDetailActivity detail = walker.open(NewsDetailActivity.class,
                intent(NewsDetailActivity.class).putExtra("id", 1).putExtra("type", 1));
        until(() -> "城市公园周末开放夜游".equals(text(detail, R.id.layout_news_detail_tv_title)));
        return detail;
    }

    private static View row(ListView list, int position) {
        // Asks the adapter for a new row view with no view to reuse, so each call reflects the
        // current data.
        return list.getAdapter().getView(position, null, list);
    }

    private static List<String> contents(ListView list) {
        List<String> r = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        // Keeps only `Comment` items in adapter order and skips other kinds of rows.
        for (int i = 0; i < a.getCount(); i++) {
            if (a.getItem(i) instanceof Comment) r.add(((Comment) a.getItem(i)).getComment_content());
        }
        return r;
    }
}
