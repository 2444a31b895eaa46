/*
 * Lets the user write a community post with text, images, a city and one topic tag, either as a
 * new post or by editing the CommunityBean passed in the launching Intent under "bean". onCreate
 * binds the views, sets up the image grid and the character counter, fills the fields from the
 * bean or from stored defaults, then asks the server whether this user may publish and fetches the
 * tag list. Images are kept in the list field that CompanyMeinAdapter displays: camera and gallery
 * results append to it, and deletes remove from it. On publish, save() splits that list into
 * remote URLs and local files and chooses a plain or a multipart request, with isClick ignoring
 * repeat taps until the reply arrives. The static helpers at the end read, write or forward to
 * private members of a given instance.
 */
package shenzhen.com.cn.bbs.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.LogUtil;
import shenzhen.com.cn.common.util.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.bbs.bean.CommunityBean;
import shenzhen.com.cn.bbs.bean.TitleBean;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.GlideEngine;
import shenzhen.com.cn.common.util.JsonUitl;
import shenzhen.com.cn.common.util.PermissonUtil;
import shenzhen.com.cn.common.util.PickCityUtil;
import shenzhen.com.cn.common.util.SharedKeeper;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.common.util.Util;
import shenzhen.com.cn.common.view.AskDialog;
import shenzhen.com.cn.common.view.LocationToastDialog;
import shenzhen.com.cn.common.view.ResumeToastDialog;
import shenzhen.com.cn.company.adapter.CompanyMeinAdapter;
import shenzhen.com.cn.update.UpdateDataUtil;
import shenzhen.com.cn.user.activity.PhotoPreview;
import shenzhen.com.cn.user.entity.ImageDetail;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.luck.picture.lib.PictureSelector;

import zhipin.com.cn.view.AutomaticWrapLayout;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Implements OnPermissionCallback itself so that getLocationCity can pass this as the
 * location-permission callback; the storage and camera requests use their own anonymous callbacks
 * instead.
 */
public class AddCommunityActivity extends BaseActivity implements OnPermissionCallback {
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Three-column grid that shows the entries of list through mAddPhotoAdapter.
     */
    @BindView(R.id.iv_imgs)
    RecyclerView rvImgs;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.tags)
    AutomaticWrapLayout tags;
    /**
     * Created anew on each showBottomView call; its click handlers reach it through getBottomView
     * to dismiss it.
     */
    private BottomView bottomView;
    /**
     * Explanation dialog shown just before a storage or camera permission request; the permission
     * callbacks and onDestroy dismiss it.
     */
    private LocationToastDialog locationToastDialog;

    private CompanyMeinAdapter mAddPhotoAdapter;

    /**
     * Images of the post in display order. Entries whose path contains "http" are already on the
     * server, and the others are local files. The list is handed to mAddPhotoAdapter at
     * construction, and each change here is followed by notifyDataSetChanged so the grid redraws.
     */
    private List<ImageDetail> list;

    private String cityId = "";

    /**
     * Selected topic tag, sent as tagId on save. It starts at 1 and is replaced by the bean's tag
     * when editing, by the first server tag for a new post, or by a user tap in the tag row.
     */
    private int tagId = 1;

    private PickCityUtil util;

    private String cityName = "";

    /**
     * Null means a new post. Non-null means an edit, and its id is then added to the save request.
     */
    private CommunityBean bean = null;

    private ResumeToastDialog resumeToastDialog;

    private Activity activity;

    private PermissonUtil permissonUtil;

    /**
     * Rebuilt on every save from the entries of list whose path contains "http".
     */
    private ArrayList<String> mUplodlist = new ArrayList<>();

    private AskDialog askDialog;

    /**
     * Cap used by the adapter, by getImg's limit check and by toGallery's remaining-slot count.
     */
    public static final int PICTURE_MAX = 9;

    View example_lay, default_headpic_lay;

    /**
     * Publishing permission from loadRightData. Only the value 2 blocks publishing; the default of
     * 0 allows it.
     */
    private int status;

    /**
     * Message shown whenever status is 2, both when it arrives and on each publish tap.
     */
    private String estoppelReason = "";

    /**
     * True from the moment save sends its request until either callback returns, so extra taps on
     * publish are ignored meanwhile.
     */
    private boolean isClick = false;


    /**
     * Creates list before onCreate runs, so initView can hand it to the adapter and initData can
     * fill it.
     */
    public AddCommunityActivity() {
        list = new ArrayList<>();
    }

    /**
     * The publish branch checks in order: a request already in flight, a blocked user, then empty
     * content. Only when all three pass does it call save.
     */
    @OnClick({R.id.iv_back, R.id.tv_pub, R.id.lay_city})
    protected void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showDialog();
                break;
            case R.id.tv_pub:
                if (isClick)
                    return;
                if (status == 2) {
                    showToastMsg(estoppelReason);
                    return;
                }
                // Publishing needs trimmed text or at least one image. For example, a body of only
                // spaces with no images is rejected, while spaces plus one image pass and are sent
                // as empty content.
                if (TextUtils.isEmpty(et_content.getText().toString().trim()) && list.size() == 0) {
                    showToastMsg("文字与图片不能都为空");
                    return;
                }
                save();
                break;
            case R.id.lay_city:
                getCity();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bbs_add_community_ui);
        // Views must be bound before initView and initData touch them.
        ButterKnife.bind(this);

        activity = this;

        // initView must run before initData, because initData fills list and calls
        // notifyDataSetChanged on mAddPhotoAdapter, which initView creates.
        initView();
        initData();
        // Both requests are asynchronous; their replies update status and the tag row whenever
        // they arrive.
        loadRightData();
        loadData();
    }

    private void initData() {
        bean = (CommunityBean) getIntent().getSerializableExtra("bean");
        // New post: the city label and its tag are prefilled from values held by SharedKeeper.
        if (bean == null) {
            SharedKeeper.readInfomation(mBaseContext, 18);

            tv_city.setText(SharedKeeper.readInfomation(mBaseContext, 40));
            tv_city.setTag(SharedKeeper.readInfomation(mBaseContext, 39));
        } else {
            et_content.setText(bean.getContent());

            tv_city.setText(bean.getCityName());
            tv_city.setTag(bean.getCityId());

            // Counts untrimmed characters, the same measure the watcher uses.
            tv_num.setText(bean.getContent().length() + "");

            // loadData only overrides tagId when bean is null, so this edited tag survives the
            // tag-list reply.
            tagId = bean.getTagId();

            String url = bean.getCommunityUrl();
            if (!TextUtils.isEmpty(url)) {
                // The stored URL field is comma separated. For example, "a,b" gives two
                // ImageDetail entries with photo dir and small-image URL set to "a" and "b"; a
                // value with no comma becomes a single entry.
                if (url.contains(",")) {
                    String[] urls = url.split(",");
                    for (String s : urls) {
                        ImageDetail image = new ImageDetail();
                        image.setPhotoDir(s);
                        image.setImgUrlMin(s);
                        list.add(image);
                    }
                } else {
                    ImageDetail image = new ImageDetail();
                    image.setPhotoDir(url);
                    image.setPhotoDir(url);
                    list.add(image);
                }
                // Redraws the grid now that the existing images have been added to list.
                mAddPhotoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Rebuilds the tag row from scratch, inflating one item per TitleBean and marking it selected
     * when its id equals tagId. A tap sets tagId and rebuilds the row from the same list, so the
     * highlight moves to the tapped tag.
     */
    private void initLayout(final List<TitleBean> tagList) {
        // Clearing first keeps each rebuild from appending a second copy of every tag.
        tags.removeAllViews();
        for (final TitleBean data : tagList) {
            View v = LayoutInflater.from(mBaseContext).inflate(R.layout.item_bbs_tag, null);
            final TextView txt = v.findViewById(R.id.tv_txt);
            txt.setText(data.getTagValue());
            txt.setSelected(tagId == data.getId());
            txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tagId = data.getId();
                    initLayout(tagList);
                }
            });
            tags.addView(v);
        }
    }

    private void initView() {
        et_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // let the text box scroll instead of its parent while it has content to scroll
                if (et_content.canScrollVertically(1) || et_content.canScrollVertically(-1)) {
                    // Stops the parent from taking the gesture while the text box can still scroll
                    // in either direction.
                    v.getParent().requestDisallowInterceptTouchEvent(true);

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            // Releases the hold on finger lift, so the parent can intercept later
                            // gestures again.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }

                // Returning false lets the EditText still handle the touch itself, for cursor
                // placement and focus.
                return false;
            }
        });
        // Keeps tv_num in step with every edit, including the setText done by initData.
        et_content.addTextChangedListener(watcher);
        mAddPhotoAdapter = new CompanyMeinAdapter(mBaseContext, list, PICTURE_MAX);
        GridLayoutManager manager = new GridLayoutManager(mBaseContext, 3);
        rvImgs.setItemAnimator(new DefaultItemAnimator());
        rvImgs.setLayoutManager(manager);
        rvImgs.setAdapter(mAddPhotoAdapter);
        mAddPhotoAdapter.setOnImageSelectChangedListener(new CompanyMeinAdapter.OnImageSelectChangedListener() {

            @Override
            public void onDeleteClick(int i, int position) {
                LogUtil.log("删除的位置======i==", "" + i + "=====position" + position);
                // Delegates to toDelete, which skips the removal when i is -1 but still refreshes
                // the grid.
                toDelete(i, position);

            }

            @Override
            public void onPictureClick(int position) {
                // A position equal to list.size() lies past the last image, so it opens no
                // preview.
                if (position != list.size()) {
                    ArrayList<String> listImg = new ArrayList<>();

                    for (int i = 0; i < list.size(); i++) {
                        String url = list.get(i).getImgUrl();
                        if (url == null || url.equals("") || !url.contains("http")) {
                            String dir = list.get(i).getPhotoDir();
                            url = dir != null && dir.contains("http") ? dir : "file://" + dir;
                            listImg.add(url);
                            continue;
                        }
                        listImg.add(url);
                    }

                    Intent intent = new Intent(mBaseContext, PhotoPreview.class);
                    // The viewer opens at the tapped index within pathList, which keeps the same
                    // order as list.
                    intent.putExtra("pos", position);
                    intent.putExtra("type", 0);
                    intent.putStringArrayListExtra("pathList", listImg);
                    mBaseContext.startActivity(intent);
                }
            }

            @Override
            public void onTakePhoto() {
                getImg();
            }
        });
        // Gives tv_city a tag before initData sets the real one, because save calls toString on
        // this tag.
        tv_city.setTag("");
    }

    /**
     * Asks the server whether the current user may publish. On code 0 it stores status and
     * estoppelReason, and shows the reason right away when status is 2. Network failures and parse
     * errors leave status at its default of 0, so publishing stays allowed.
     */
    private void loadRightData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(mBaseContext, 2));
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/estoppel/getEstoppelPower", map, new BaseCallBack() {
            @Override
            public void success(Object result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    int code = json.getInt("code");
                    if (code == 0) {
                        JSONObject jo = json.getJSONObject("data");
                        status = jo.getInt("status");
                        estoppelReason = jo.getString("estoppelReason");
                        if (status == 2) {
                            showToastMsg(estoppelReason);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {

            }
        });
    }

    /**
     * Fetches the selectable topic tags. On code 0 it parses data.list into TitleBean items and
     * builds the tag row. An empty list, a failure or a parse error leaves the row empty, and
     * tagId keeps its current value.
     */
    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "1");
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/community/pickPublish", map, new BaseCallBack() {
            @Override
            public void success(Object result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    int code = json.getInt("code");
                    if (code == 0) {
                        JSONObject jobj = json.getJSONObject("data");
                        // This local list shadows the image list field, so the images are not
                        // touched here.
                        List<TitleBean> list = JsonUitl.stringToList(jobj.getString("list"), TitleBean.class);
                        if (list != null && list.size() > 0) {
                            if (bean == null) {
                                // For a new post, the first server tag becomes the preselected
                                // one.
                                tagId = list.get(0).getId();
                            }
                            initLayout(list);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {

            }
        });
    }

    /**
     * Requests fine location with this activity as the callback, so the result arrives in onDenied
     * or onGranted below. It is reached through requestLocationCity from showAskWindow's confirm
     * button.
     */
    private void getLocationCity() {
        XXPermissions.with(activity)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(this);

    }


    /**
     * On denial, the fixed fallback name and an empty id are written both to the application state
     * and to tv_city, which save reads.
     */
    @Override
    public void onDenied(List<String> permissions, boolean never) {
        WuerbaApplication.getInstance().setCityName("全国");
        WuerbaApplication.getInstance().setCityId("");
        tv_city.setText(WuerbaApplication.getApplication().getCityName());
        tv_city.setTag(WuerbaApplication.getApplication().getCityId());
    }

    /**
     * Only a full grant starts locating. A partial grant just shows whatever city the application
     * already holds.
     */
    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            initLocation();
        } else {
            tv_city.setText(WuerbaApplication.getApplication().getCityName());
            tv_city.setTag(WuerbaApplication.getApplication().getCityId());
        }
    }

    private void initLocation() {
        // The city-id lookup that follows uses the city name the application holds at the moment
        // of the call.
        UpdateDataUtil.getLocation();
        getCityIdByName();
    }

    /**
     * Resolves the application's current city name to an id. On code 0 it stores the id and
     * refreshes tv_city's text and tag. A network failure resets both to the fallback, while a
     * non-zero code or a parse error leaves everything unchanged.
     */
    private void getCityIdByName() {
        HashMap<String, String> map = new HashMap<>();
        map.put("cityName", WuerbaApplication.getApplication().getCityName());
        HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/dic/get/city/by/name", map, new BaseCallBack() {
            @Override
            public void success(Object result) {
                try {
                    JSONObject json = new JSONObject(result.toString());
                    int code = json.getInt("code");
                    if (code == 0) {
                        JSONObject jobj = json.getJSONObject("data");
                        String cityid = jobj.getString("cityId");
                        WuerbaApplication.getInstance().setCityId(cityid);
                        tv_city.setText(WuerbaApplication.getApplication().getCityName());
                        tv_city.setTag(WuerbaApplication.getApplication().getCityId());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void failed(Object object) {
                WuerbaApplication.getInstance().setCityName("全国");
                WuerbaApplication.getInstance().setCityId("");
                tv_city.setText(WuerbaApplication.getApplication().getCityName());
                tv_city.setTag(WuerbaApplication.getApplication().getCityId());

            }
        });
    }

    /**
     * Opens the city picker once the area data is loaded. If the data is still empty, it loads it,
     * and listener's success calls getCity again, which then shows the picker. save later reads
     * the city from tv_city's text and tag, the same view handed to PickCityUtil.
     */
    private void getCity() {
        if (WuerbaApplication.getInstance().getList1().size() == 0) {
            new UpdateDataUtil(activity, listener).loadAreaData();
        } else {
            util = new PickCityUtil(this, tv_city);
            util.showBottom(0);
        }

    }

    /**
     * Below PICTURE_MAX images, it shows the storage explanation dialog if that permission is
     * missing, then requests it. A full grant opens the gallery. A permanent denial sends the user
     * to the system permission screen, and a plain denial only shows a toast. The explanation
     * dialog is dismissed in every outcome. At the cap, it only shows a toast.
     */
    private void getImg() {
        if (list.size() < PICTURE_MAX) {
            if (!XXPermissions.isGranted(mBaseContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                locationToastDialog = new LocationToastDialog(mBaseContext, "存储权限使用说明", "用于选取图片上传图片");
                locationToastDialog.show();
            }
            XXPermissions.with(activity)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                ToastDialog.showToast(getActivityRef(AddCommunityActivity.this), "被永久拒绝授权，请手动授予文件管理权限");
                                XXPermissions.startPermissionActivity(getActivityRef(AddCommunityActivity.this), permissions);
                            } else {
                                ToastDialog.showToast(getActivityRef(AddCommunityActivity.this), "获取文件管理权限失败");
                            }
                            if (getLocationToastDialog(AddCommunityActivity.this) != null) {
                                getLocationToastDialog(AddCommunityActivity.this).dismiss();
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                toGallery();
                            }
                            if (getLocationToastDialog(AddCommunityActivity.this) != null) {
                                getLocationToastDialog(AddCommunityActivity.this).dismiss();
                            }
                        }
                    });
        } else {
            showToastMsg("风采照片最多上传9张");
        }
    }


    /**
     * Called after UpdateDataUtil finishes loading area data; it retries getCity so the picker
     * appears without a second tap.
     */
    private UpdateDataUtil.BackResquesListener listener = new UpdateDataUtil.BackResquesListener() {
        @Override
        public void success() {
            getCity();
        }
    };


    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the untrimmed length. For example, "  hi " shows 5 even though save sends
            // "hi".
            tv_num.setText("" + et_content.getText().toString().length());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    /**
     * Collects the form fields, splits the images into remote URLs and local files, then sends one
     * of two requests depending on whether any image exists. The progress dialog shown here is
     * hidden by both callbacks.
     */
    private void save() {
        showProgressDialog(mBaseContext, "");
        HashMap map = new HashMap<>();
        String content = et_content.getText().toString().trim();
        map.put("content", content);
        map.put("userId", UserPrefs.read(mBaseContext, 2));
        map.put("tagId", "" + tagId);
        // tv_city's tag must be non-null here; initView gives it a starting value and initData,
        // the location callbacks and the picker replace it.
        map.put("cityId", tv_city.getTag().toString());
        map.put("cityName", tv_city.getText().toString());
        map.put("communityURLType", "2");
        // The value read from UserPrefs must not be null, since equals is called on it. It maps to
        // publishSource "1" when it equals "1", and to "2" otherwise.
        if( UserPrefs.read(mBaseContext, 5).equals("1")){
            map.put("publishSource", "1");
        } else  {
            map.put("publishSource", "2");
        }
        if (bean != null) {
            // Only an edit carries the post id, which is how a request for an existing post
            // differs from a new one.
            map.put("id", bean.getId());
        }
        List<File> filelist = new ArrayList<>();
        // Clearing first keeps a retry after a failed save from repeating URLs.
        mUplodlist.clear();
        for (ImageDetail image : list) {
            // Any photo dir containing "http" is sent back as a URL, and everything else is
            // uploaded as a File from that path.
            if (image.getPhotoDir().contains("http")) {
                mUplodlist.add(image.getPhotoDir());
            } else {
                filelist.add(new File(image.getPhotoDir()));
            }
        }
        // For remote paths A and B, the builder holds ",A,B", and replaceFirst removes only the
        // leading comma, leaving "A,B".
        StringBuilder sb = new StringBuilder();
        for (String photo : mUplodlist) {
            sb.append(",");
            sb.append(photo);
        }
        String urllist = sb.toString();
        if (!TextUtils.isEmpty(urllist)) {
            map.put("communityUrl", urllist.replaceFirst(",", ""));
        }
        // Set just before sending. Both callbacks clear it first, so even a parse error in the
        // reply re-enables publishing.
        isClick = true;
        // With no images, only form fields go to the no-picture endpoint. Otherwise a multipart
        // request carries filelist, which is empty when every image is already remote, for example
        // an edit that adds no new photos.
        if (list.size() == 0) {
            HttpNet.doHttpRequestWithType(HttpNet.POST, "http://api.example/community/publishNoPictureCommunity", map, new BaseCallBack() {
                @Override
                public void success(Object result) {
                    isClick = false;
                    hideProgressDialog();
                    try {
                        JSONObject json = new JSONObject(result.toString());
                        int code = json.getInt("code");
                        // On code 0 it finishes the activity and posts a CommunityBean of type 1
                        // on the default EventBus, so any subscribers can react. Any other code
                        // shows the server's msg.
                        if (code == 0) {
                            showToastMsg("发表成功");
                            finish();
                            CommunityBean cb = new CommunityBean();
                            cb.setType(1);
                            EventBus.getDefault().post(cb);
                        } else {
                            showToastMsg(json.getString("msg"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void failed(Object object) {
                    // A network failure only hides the progress dialog and re-enables publishing,
                    // without a message.
                    isClick = false;
                    hideProgressDialog();
                }
            });
        } else {
            HttpNet.doHttpRequestWithFiles("http://api.example/community/publishCommunity", map, filelist
                    , new BaseCallBack() {
                        @Override
                        public void success(Object result) {
                            isClick = false;
                            hideProgressDialog();
                            try {
                                JSONObject json = new JSONObject(result.toString());
                                int code = json.getInt("code");
                                if (code == 0) {
                                    showToastMsg("发表成功");
                                    finish();
                                    CommunityBean cb = new CommunityBean();
                                    cb.setType(1);
                                    EventBus.getDefault().post(cb);
                                } else {
                                    showToastMsg(json.getString("msg"));
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void failed(Object object) {
                            isClick = false;
                            hideProgressDialog();
                        }
                    });
        }

    }

    /**
     * Explains the storage permission before asking for it. Confirm starts the request and
     * dismisses this dialog right away, without waiting for the result. A full grant opens the
     * gallery, and a permanent denial opens the system permission screen. It is reached through
     * showStorageAsk from the album button.
     */
    private void showAsk() {
        resumeToastDialog = new ResumeToastDialog(mBaseContext, "存储权限使用说明", "用于选取图片上传图片", "去授权", "取消");

        resumeToastDialog.setClickListenerInterface(new ResumeToastDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (getResumeToastDialog(AddCommunityActivity.this) != null) {
                    getResumeToastDialog(AddCommunityActivity.this).dismiss();
                }
            }

            @Override
            public void doConfirm() {
                XXPermissions.with(getActivityRef(AddCommunityActivity.this))
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    ToastDialog.showToast(getActivityRef(AddCommunityActivity.this), "被永久拒绝授权，请手动授予文件管理权限");
                                    XXPermissions.startPermissionActivity(getActivityRef(AddCommunityActivity.this), permissions);
                                } else {
                                    ToastDialog.showToast(getActivityRef(AddCommunityActivity.this), "获取文件管理权限失败");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    toGallery();
                                }
                            }
                        });
                if (getResumeToastDialog(AddCommunityActivity.this) != null) {
                    getResumeToastDialog(AddCommunityActivity.this).dismiss();
                }
            }
        });
        resumeToastDialog.show();
    }

    private void showAskCamara() {
        // Stored in locationToastDialog so that the camera callbacks can close it through
        // dismissLocationDialog.
        locationToastDialog = new LocationToastDialog(mBaseContext, "相机权限使用说明", "用于拍照上传图片");
        locationToastDialog.show();
    }

    /**
     * Bottom sheet offering camera, album and cancel; the example and default-headpic sections of
     * the shared layout are hidden. Every button dismisses the sheet right after starting its
     * action.
     */
    private void showBottomView() {
        bottomView = new BottomView(this,
                R.style.BottomViewTheme_head, R.layout.dialog_select_person_headpic);
        bottomView.setAnimation(R.style.BottomToTopAnim);
        bottomView.setTop(false);
        bottomView.setCanceledOnTouchOutside(true);

        bottomView.show();

        example_lay = bottomView.getView().findViewById(R.id.example_lay);
        default_headpic_lay = bottomView.getView().findViewById(R.id.default_headpic_lay);
        example_lay.setVisibility(View.GONE);
        default_headpic_lay.setVisibility(View.GONE);

        bottomView.getView().findViewById(R.id.from_camera_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera explanation appears only when permission is missing. The request that
                // follows still runs either way, and a full grant opens the camera through
                // toAmara.
                if (!XXPermissions.isGranted(mBaseContext, Manifest.permission.CAMERA)) {
                    showCameraAsk(AddCommunityActivity.this);
                }
                XXPermissions.with(getActivityRef(AddCommunityActivity.this))
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (never) {
                                    showToastMsg("被永久拒绝授权，请手动授予相机权限");
                                    XXPermissions.startPermissionActivity(getActivityRef(AddCommunityActivity.this), permissions);
                                } else {
                                    showToastMsg("获取相机权限失败");
                                }

                                dismissLocationDialog(AddCommunityActivity.this);

                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    toAmara();
                                }
                                dismissLocationDialog(AddCommunityActivity.this);
                            }
                        });

                getBottomView(AddCommunityActivity.this).dismiss();
            }
        });

        bottomView.getView().findViewById(R.id.from_album_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission, the album button goes through the explanation dialog
                // first; with it, the gallery opens directly.
                if (!XXPermissions.isGranted(mBaseContext, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    showStorageAsk(AddCommunityActivity.this);
                } else {
                    toGallery();
                }
                getBottomView(AddCommunityActivity.this).dismiss();
            }
        });

        bottomView.getView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBottomView(AddCommunityActivity.this).dismiss();
            }
        });

    }


    /**
     * Confirm and cancel both dismiss the dialog and clear askDialog, so onDestroy does not
     * dismiss it again. Confirm then starts the location permission request.
     */
    private void showAskWindow() {
        askDialog = new AskDialog(mBaseContext);
        askDialog.show();
        askDialog.setClickListenerInterface(new AskDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                if (getAskDialog(AddCommunityActivity.this) != null && getAskDialog(AddCommunityActivity.this).isShowing()) {
                    getAskDialog(AddCommunityActivity.this).dismiss();
                    setAskDialog(AddCommunityActivity.this, null);
                }
            }

            @Override
            public void doConfirm() {
                if (getAskDialog(AddCommunityActivity.this) != null && getAskDialog(AddCommunityActivity.this).isShowing()) {
                    getAskDialog(AddCommunityActivity.this).dismiss();
                    setAskDialog(AddCommunityActivity.this, null);
                }
                requestLocationCity(AddCommunityActivity.this);
            }
        });

    }

    /**
     * Dismisses the explanation dialog but keeps the reference, which onDestroy later dismisses
     * and clears.
     */
    private void dissmiss() {

        if (locationToastDialog != null) {
            locationToastDialog.dismiss();
        }

    }

    /**
     * position indexes into list. An i of -1 skips the removal, but the grid is still refreshed.
     */
    private void toDelete(int i, int position) {
        if (i != -1) {
            list.remove(position);
        }

        mAddPhotoAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the camera for one image with compression on. The compressed path is preferred, and
     * any path containing "content" is turned into a file path through Util, so that save can wrap
     * it in a File. Each result is appended to list before one grid refresh.
     */
    public void toAmara() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(1)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                            if (path.contains("content")) {
                                path = Util.getFilePathFromContentUri(Uri.parse(path), AddCommunityActivity.this.getContentResolver());
                            }
                            ImageDetail image = new ImageDetail();
                            image.setPhotoDir(path);
                            list.add(image);
                        }
                        mAddPhotoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void toGallery() {
        // Number of free slots; for example, with 6 images the gallery allows at most 3 more.
        // Reached through getImg, this is at least 1.
        int max = (PICTURE_MAX - list.size());
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(2)
                .maxSelectNum(max)
                .isCamera(false)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
                            // Same path resolution as toAmara, so every local entry in list holds
                            // a file path rather than a content URI.
                            if (path.contains("content")) {
                                path = Util.getFilePathFromContentUri(Uri.parse(path), AddCommunityActivity.this.getContentResolver());
                            }
                            ImageDetail image = new ImageDetail();
                            image.setPhotoDir(path);
                            list.add(image);
                        }
                        mAddPhotoAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Detaches the watcher and dismisses and clears each of the three dialogs that may still be
     * open, so none outlives the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        et_content.removeTextChangedListener(watcher);
        if (locationToastDialog != null) {
            locationToastDialog.dismiss();
            locationToastDialog = null;
        }
        if (resumeToastDialog != null) {
            resumeToastDialog.dismiss();
            resumeToastDialog = null;
        }
        if (askDialog != null) {
            askDialog.dismiss();
            askDialog = null;
        }
    }

    /**
     * The static helpers from here on each read, write or forward to one private member of the
     * given instance; they add no checks of their own.
     */
    static void setStatus(AddCommunityActivity addCommunityActivity, int status) {
        addCommunityActivity.status = status;
    }

    static void setTagId(AddCommunityActivity addCommunityActivity, int tagId) {
        addCommunityActivity.tagId = tagId;
    }

    static void dismissLocationDialog(AddCommunityActivity addCommunityActivity) {
        addCommunityActivity.dissmiss();
    }

    static void reloadCity(AddCommunityActivity addCommunityActivity) {
        addCommunityActivity.getCity();
    }

    static void requestImage(AddCommunityActivity addCommunityActivity) {
        addCommunityActivity.getImg();
    }

    static void requestLocationCity(AddCommunityActivity addCommunityActivity) {
        addCommunityActivity.getLocationCity();
    }

    static void setupTagLayout(AddCommunityActivity addCommunityActivity, List list) {
        addCommunityActivity.initLayout(list);
    }

    static void showStorageAsk(AddCommunityActivity addCommunityActivity) {
        addCommunityActivity.showAsk();
    }

    static void showCameraAsk(AddCommunityActivity addCommunityActivity) {
        addCommunityActivity.showAskCamara();
    }

    static void deleteImage(AddCommunityActivity addCommunityActivity, int i, int position) {
        addCommunityActivity.toDelete(i, position);
    }

    /**
     * Returns the activity field, which is set in onCreate and is null before it.
     */
    static Activity getActivityRef(AddCommunityActivity addCommunityActivity) {
        return addCommunityActivity.activity;
    }

    static AskDialog getAskDialog(AddCommunityActivity addCommunityActivity) {
        return addCommunityActivity.askDialog;
    }

    static CommunityBean getBean(AddCommunityActivity addCommunityActivity) {
        return addCommunityActivity.bean;
    }

    static BottomView getBottomView(AddCommunityActivity addCommunityActivity) {
        return addCommunityActivity.bottomView;
    }

    static String getEstoppelReason(AddCommunityActivity addCommunityActivity) {
        return addCommunityActivity.estoppelReason;
    }

    static List getImageList(AddCommunityActivity addCommunityActivity) {
        return addCommunityActivity.list;
    }

    static LocationToastDialog getLocationToastDialog(AddCommunityActivity addCommunityActivity) {
        return addCommunityActivity.locationToastDialog;
    }

    static CompanyMeinAdapter getPhotoAdapter(AddCommunityActivity addCommunityActivity) {
        return addCommunityActivity.mAddPhotoAdapter;
    }

    static ResumeToastDialog getResumeToastDialog(AddCommunityActivity addCommunityActivity) {
        return addCommunityActivity.resumeToastDialog;
    }

    static int getStatus(AddCommunityActivity addCommunityActivity) {
        return addCommunityActivity.status;
    }

    static void setAskDialog(AddCommunityActivity addCommunityActivity, AskDialog askDialog) {
        addCommunityActivity.askDialog = askDialog;
    }

    static void setEstoppelReason(AddCommunityActivity addCommunityActivity, String estoppelReason) {
        addCommunityActivity.estoppelReason = estoppelReason;
    }

    /**
     * Writes the flag that gates the publish button; a true value left set here keeps publish taps
     * ignored until something clears it.
     */
    static void setClicking(AddCommunityActivity addCommunityActivity, boolean clicking) {
        addCommunityActivity.isClick = clicking;
    }
}
