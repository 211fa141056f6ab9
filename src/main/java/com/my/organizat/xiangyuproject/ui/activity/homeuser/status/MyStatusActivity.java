/*
 * Shows a pull-to-refresh feed of status posts, either the signed-in user's own or another
 * member's, chosen by comparing the "id" extra with the logged-in user's id. initView builds the
 * list, the adapter and the header button, and every refresh or load-more goes through
 * requestRefresh, whose response comes back in oNext keyed by endpoint path. The shared fields
 * page and isRefresh tie each request to its response. Likes are shown at once on tap and then
 * confirmed or rolled back by setIsLiked when the support call answers. Detail-screen changes
 * arrive as ExitEvent 17 and are applied to the row stored in selectPositon.
 */
package com.my.organizat.xiangyuproject.ui.activity.homeuser.status;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.acmenxd.toaster.Toaster;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenbeno.network.exception.ApiException;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.my.organizat.xiangyuproject.R;
import com.my.organizat.xiangyuproject.base.BaseActivity;
import com.my.organizat.xiangyuproject.base.BaseResult;
import com.my.organizat.xiangyuproject.date.ExitEvent;
import com.my.organizat.xiangyuproject.date.adapter.homeuser.MyStatusAdapter;
import com.my.organizat.xiangyuproject.date.model.homefindmodel.CircleDynamic;
import com.my.organizat.xiangyuproject.date.model.homeusermodel.MyStatus;
import com.my.organizat.xiangyuproject.interfaces.CallbackImp;
import com.my.organizat.xiangyuproject.ui.activity.homefind.CameraActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.DetailsCirCleOfFriendsActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.NewMeaasgeActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.PublishActivity;
import com.my.organizat.xiangyuproject.ui.activity.homefind.view.DialogPhoto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import timber.log.Timber;

import view.RxDataTool;

/**
 * 朋友圈列表
 * 朋友圈点赞
 */
public class MyStatusActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.head_right_title)
    TextView headRightTitle;
    @BindView(R.id.activity_home_user_pull_to_refresh)
    PullToRefreshListView activityHomeUserPullToRefresh;


    /**
     * Page number for the next feed request; reset to 1 on refresh, raised before a load-more and
     * lowered again if that load fails.
     */
    private int page = 1;
    /**
     * Rows shown by the adapter. On the user's own feed, index 0 holds an empty MyStatus used as
     * the leading post-something row, so real posts start at index 1.
     */
    private List<MyStatus> lists;
    private MyStatusAdapter myStatusAdapter;
    String title;

    //网络请求的内容
    private String userId;
    /**
     * Passed to the adapter, and picks the header button behaviour in initView and onClick.
     */
    private int type = 1;//1--(用户id传用户的)自己看自己的朋友圈，其他是看别人的消息

    @BindString(R.string.msg_list)
    String righttext;

    @BindString(R.string.my_status)
    String st_friend;
    /**
     * Row index of the post last opened in the detail screen, used by the type-17 event; stays -1
     * until a post is opened.
     */
    private int selectPositon = -1;


    /**
     * Callbacks handed to both the adapter and DialogPhoto, so preview, like and capture actions
     * from the rows and the dialog all run here.
     */
    private CallbackImp callbackImp = new CallbackImp() {
        @Override
        public void OnClickButtonOne(@NonNull Object value, int position) {//图片点击预览
            super.OnClickButtonOne(value, position);
            @SuppressWarnings("unchecked") final List<LocalMedia> localMedias = (List<LocalMedia>) value;
            // Only the first media path is checked. If it ends in ".mp4", that one video is
            // played; otherwise the whole list opens in the image preview at the tapped position.
            if (localMedias.get(0).getPath().endsWith(".mp4")) {
                PictureSelector.create(MyStatusActivity.this).externalPictureVideo(localMedias.get(0).getPath());
            } else {
                PictureSelector.create(MyStatusActivity.this).externalPicturePreview(position, localMedias);
            }
        }

        @Override
        public void OnClickParameter(@NonNull Object value, int position) {//朋友圈点赞
            super.OnClickParameter(value, position);
            // Likes are sent only when viewing another member's feed, since userId equal to the
            // logged-in id means the user's own posts.
            if (!userId.equals(appContext.getUserInfo().getId())) {//自己不能点赞自己
                view_2 = (TextView) value;
                pos = position;
                MyStatus data = lists.get(position);
                likeNum = data.getDynamic_love_count();
                // Optimistic count: with a like already present the shown number drops by one,
                // else rises by one. Example: 5 likes, not yet liked, shows 6 and sends types 1;
                // already liked shows 4 and sends types 2.
                likeNum = data.getIs_support() ? data.getDynamic_love_count() - 1 : data.getDynamic_love_count() + 1;
                int types = data.getIs_support() ? 2 : 1;
                // The button stays unclickable until setIsLiked runs from the response or an
                // error, so a second tap cannot send a duplicate request.
                view_2.setClickable(false);
                view_2.setSelected(data.getIs_support());
                view_2.setTextColor(data.getIs_support() ? mContext.getResources().getColor(R.color.app_color_20) :
                        mContext.getResources().getColor(R.color.app_color_14));
                view_2.setText(likeNum + "");
                // The reply arrives in oNext under "/discover/dynamic/support", or in onError,
                // which settles the pending like using pos and view_2.
                api.getCircleSupport(data.getMember_id(), lists.get(position).getDynamic_id(), types);
            }
        }

        @Override
        public void onPictures() {
            super.onPictures();
            checkPermission();
            // checkPermission may only start an asynchronous request and leave mHasPermission
            // false, so in that case the camera opens only on a later tap.
            if (mHasPermission) {
                startActivity(new Intent(mContext, CameraActivity.class));
            }

        }

        @Override
        public void onAlbum() {
            super.onAlbum();
            // Lets the user pick up to 9 items; the picks return in onActivityResult under
            // REQUEST_CODE_RECORD and are passed on to PublishActivity.
            getImg(9, REQUEST_CODE_RECORD);
        }
    };

    /**
     * Like button, row index and new count of the one like request in flight, kept so the response
     * handler can finish that request.
     */
    private TextView view_2;
    private int pos;
    private int likeNum = 0;


    @Override
    public int getContentViewId() {
        return R.layout.activity_homeuser_my_status;
    }

    @Override
    protected void initView() {
        try {//安全加保护,bundle传输为空抛出异常
            title = getIntent().getStringExtra("title");
            userId = getIntent().getStringExtra("id");
            type = getIntent().getIntExtra("type", 1);
        } catch (Exception e) {
            e.getMessage();
        }

        lists = new ArrayList<>();
        // The own feed gets its empty leading row here for the first display; oNext adds it again
        // after each refresh clears the list.
        if (userId.equals(appContext.getUserInfo().getId())) {
            lists.add(new MyStatus());
        }
        // BOTH enables pull-down, which calls requestRefresh(true), and pull-up, which calls
        // requestRefresh(false) to load the next page.
        activityHomeUserPullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);
        myStatusAdapter = new MyStatusAdapter(type, mContext, lists, callbackImp, appContext.getUserInfo().getId());
        setLeftBtnClick(true, title);
        // A missing "id" extra closes the screen with an error toast.
        if (RxDataTool.isEmpty(userId)) {
            Toaster.show("页面错误");
            finish();
            Timber.i(mContext + "=============页面错误===========");
        } else {
            // Type 1 shows the message-list text as the right header button; other types show a
            // camera icon. Both send taps to onClick.
            if (type == 1) {
                setRightBtnClick(0, righttext, R.color.app_color_0, this);
            } else {
                setHeadTextDrawbleRight();
                headRightTitle.setOnClickListener(this);
            }
        }
        // A long press on the header opens a text-only post editor with an empty url array.
        headRightTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                startActivity(new Intent(MyStatusActivity.this,
                        PublishActivity.class)
                        .putExtra("url", new String[0])
                        .putExtra("title", st_friend)
                        .putExtra("type", "text"));
                return true;
            }
        });
        activityHomeUserPullToRefresh.setAdapter(myStatusAdapter);
        activityHomeUserPullToRefresh.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions are treated as lists index position - 1. On the own feed, position 1
                // is the empty leading row and opens the photo dialog, while position 3 opens
                // lists[2]. On another member's feed every position maps the same way.
                if (userId.equals(appContext.getUserInfo().getId())) {
                    if (position == 1) {
                        new DialogPhoto(mContext, callbackImp).show();
                    } else if (position > 1) {
                        selectPositon = position - 1;
                        startActivity(new Intent(mContext, DetailsCirCleOfFriendsActivity.class).putExtra("id", lists.get(position - 1).getDynamic_id()).putExtra("member", lists.get(position - 1).getMember_id()));
                        // The view count is raised locally when the detail screen opens; the list
                        // is not redrawn until the adapter next refreshes.
                        lists.get(position - 1).setDynamic_browse_count(lists.get(position - 1).getDynamic_browse_count() + 1);
                    }
                } else {
                    selectPositon = position - 1;
                    startActivity(new Intent(mContext, DetailsCirCleOfFriendsActivity.class).putExtra("id", lists.get(position - 1).getDynamic_id()).putExtra("member", lists.get(position - 1).getMember_id()));
                    lists.get(position - 1).setDynamic_browse_count(lists.get(position - 1).getDynamic_browse_count() + 1);
                }
            }
        });
        activityHomeUserPullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestRefresh(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestRefresh(false);
            }
        });
    }

    @Override
    protected void initData() {
        requestRefresh(true);
    }

    @Override
    protected void oNext(String json, String method) {
        Timber.i("==========status=======" + json);
        // Both feed endpoints return the same list shape, so one parser serves the own feed and
        // another member's feed.
        if (method.equalsIgnoreCase("/member/dynamic/index") || method.equalsIgnoreCase("/discover/dynamic/member_dynamic")) {
            final BaseResult<List<MyStatus>> result = JSONObject.parseObject(json, new TypeReference<BaseResult<List<MyStatus>>>() {
            });
            if (result.isStatus()) {
                // A refresh replaces the list and puts back the leading empty row for the own
                // feed. A load-more only appends.
                if (isRefresh) {
                    lists.clear();
                    myStatusAdapter.notifyDataSetChanged();
                    //自己的朋友圈加个空view打头阵
                    if (userId.equals(appContext.getUserInfo().getId())) {
                        lists.add(new MyStatus());
                    }
                }
                lists.addAll(result.getResult());
                myStatusAdapter.notifyDataSetChanged();
            } else {
                // A failed load-more steps page back so the next pull-up asks for the same page
                // again. Example: page 3 fails, page returns to 2, and the next pull-up requests 3
                // again.
                if (!isRefresh) {
                    page--;
                }
                Toaster.show(result.getMsg());
            }
            onRefreshComplete();
        }
        if (method.equalsIgnoreCase("/discover/dynamic/support")) {//点赞取消点赞
            final BaseResult<MyStatus> result = JSONObject.parseObject(json, new TypeReference<BaseResult<MyStatus>>() {
            });
            if (result.isStatus()) {
                // Success keeps the optimistic count; failure restores the stored count, since the
                // list item was not changed on tap.
                setIsLiked(true, likeNum);
            } else {
                setIsLiked(false, lists.get(pos).getDynamic_love_count());
            }
            Toaster.show(result.getMsg());
        }
    }

    /**
     * Finishes the like request for row pos. It always writes the given count, re-enables the
     * button and redraws the list. On success it also flips the row's support flag and sets the
     * selected state and colour from the new flag; on failure it resets them from the unchanged
     * flag.
     */
    private void setIsLiked(boolean isLiked, int dynamic_love_count) {
        lists.get(pos).setDynamic_love_count(dynamic_love_count);
        view_2.setClickable(true);
        if (isLiked) {//成功
            lists.get(pos).setIs_support(lists.get(pos).getIs_support() ? 0 : 1);
            if (!RxDataTool.isEmpty(view_2)) {
                view_2.setSelected(lists.get(pos).getIs_support() ? false : true);
            }
            view_2.setTextColor(lists.get(pos).getIs_support() ? getResources().getColor(R.color.app_color_14) : getResources().getColor(R.color.app_color_20));
        } else {//失败
            if (!RxDataTool.isEmpty(view_2)) {
                view_2.setSelected(lists.get(pos).getIs_support());
            }
            view_2.setTextColor(lists.get(pos).getIs_support() ? getResources().getColor(R.color.app_color_20) : getResources().getColor(R.color.app_color_14));
        }
        myStatusAdapter.updateListView(lists);
    }

    @Override
    protected void oError() {
        onRefreshComplete();
    }

    @Override
    public void onError(ApiException e, String s) {
        super.onError(e, s);
        if (s.equalsIgnoreCase("/discover/dynamic/support")) {//点赞取消点赞
            // A failed like call is rolled back just like a refused one; other failures undo a
            // load-more page step.
            setIsLiked(false, lists.get(pos).getDynamic_love_count());
        } else if (!isRefresh) {
            page--;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataMainEvent(ExitEvent event) {
        switch (event.exitType) {
            // Type 3 reloads the feed from page 1.
            case 3://朋友圈新增成功
                requestRefresh(true);
                break;
            case 17://状态评论详情点赞和评论等传递过来数据
                // Type 17 refers to the row opened last. With no content that row is removed;
                // otherwise its comment and like counts are copied from the returned
                // CircleDynamic.
                if (event.content == null) {
                    lists.remove(selectPositon);
                } else {
                    CircleDynamic circleDynamic = (CircleDynamic) event.content;
                    lists.get(selectPositon).setDynamic_comment_count(circleDynamic.getDynamic_comment_count());
                    lists.get(selectPositon).setDynamic_love_count(circleDynamic.getDynamic_love_count());
                }
                myStatusAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (RxDataTool.isEmpty(userId)) {
            Timber.i(mContext + "=============页面错误===========");
        } else {
            // Type 1 opens the message list and type 2 opens the photo dialog after the permission
            // check; any other type does nothing.
            switch (type) {
                case 1:
                    Timber.i("-------消息列表或者发朋友圈-----------");
                    startActivity(new Intent(mContext, NewMeaasgeActivity.class));
                    break;
                case 2:
                    checkPermission();
                    if (mHasPermission) {
                        new DialogPhoto(mContext, callbackImp).show();
                    }
                    break;
            }

        }
    }

    //////////////////Activity数据回传接收/////////
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            switch (requestCode) {
                case REQUEST_CODE_RECORD:
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    if (!RxDataTool.isEmpty(mediaList)) {
                        String types = "";
                        int type;
                        String[] paths = new String[mediaList.size()];
                        for (int i = 0; i < mediaList.size(); i++) {
                            // The media kind is read from the first picked item only, so one item
                            // decides "pic" or "video" for the whole set; if it is neither, types
                            // stays empty.
                            type = PictureMimeType.isPictureType(mediaList.get(0).getPictureType());
                            Timber.e("==============type2===========" + type);
                            // Each path prefers the compressed file, then the cropped file, then
                            // the original.
                            if (mediaList.get(i).isCompressed()) {
                                paths[i] = mediaList.get(i).getCompressPath();
                            } else if (mediaList.get(i).isCut()) {
                                paths[i] = mediaList.get(i).getCutPath();
                            } else {
                                paths[i] = mediaList.get(i).getPath();
                            }
                            if (type == 1) {
                                types = "pic";
                            } else if (type == 2) {
                                types = "video";
                            }
                            Timber.e("==============REQUEST_CODE_RECORD============" + mediaList.get(i).getPath());
                        }
                        startActivity(new Intent(mContext, PublishActivity.class)
                                .putExtra("title", st_friend)
                                .putExtra("url", paths)
                                .putExtra("type", types));
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }

    //////////////////////////////////权限处理
    private boolean mHasPermission = false;

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        mHasPermission = true;
        Timber.e(mHasPermission + "====onPermissionsGranted=======" + requestCode);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        mHasPermission = false;
        Timber.e(mHasPermission + "====onPermissionsDenied=======" + requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this again for request code 10 once all permissions are granted, which
     * sets mHasPermission to true.
     */
    @AfterPermissionGranted(10)
    private void checkPermission() {

        String[] perm = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        if (!EasyPermissions.hasPermissions(this, perm)) {
            EasyPermissions.requestPermissions(this, "调用相机权限", 10, perm);
            mHasPermission = false;
        } else {
            mHasPermission = true;
        }
        Timber.e(mHasPermission + "====checkPermission=======");
    }

    //请求刷新加载更多
    private void requestRefresh(final boolean isRefresh) {
        Timber.i("====userid==" + userId);
        Timber.i("====type==" + type);
        this.isRefresh = isRefresh;
        if (isRefresh) page = 1;
        else page++;
        if (userId.equals(appContext.getUserInfo().getId())) {
            api.getMyStatus(page);
        } else {
            api.getTaStatus(page, userId);
        }
    }

    //刷新复位
    private void onRefreshComplete() {
        if (activityHomeUserPullToRefresh.isRefreshing()) {
            activityHomeUserPullToRefresh.onRefreshComplete();
        }
    }

    private final int REQUEST_CODE_RECORD = 1010;
    private boolean isRefresh = false;

    /**
     * 图集
     *
     * @param max         最大选择数量
     * @param requestCode 请求码
     */
    private void getImg(int max, int requestCode) {
        // Opens a multi-select gallery over all media with a camera entry, from 1 to max items,
        // videos limited to 10 to 15 seconds and recordings to 10 seconds.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofAll())
                .maxSelectNum(max)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .isCamera(true)
                .previewVideo(true)
                .selectionMode(2)// 多选
                .videoMaxSecond(15)
                .videoMinSecond(10)
                .recordVideoSecond(10)//视频秒数录制
                .forResult(requestCode);
    }

    private void setHeadTextDrawbleRight() {
        // The icon is put in the left drawable slot even though the method name says right.
        Drawable drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.icon_homefind_circle_whit_camera);
        headRightTitle.setCompoundDrawablesWithIntrinsicBounds(drawableRight, null, null, null);
        headRightTitle.setVisibility(View.VISIBLE);
    }
}
