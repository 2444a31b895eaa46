/*
 * Shows an article's photos as swipeable pages under a caption bar, with comment, favourite and
 * share actions. onCreate sets the shared context field and calls initView, which binds views and
 * click handlers and then calls loadData. The detail response fills the title, author photo,
 * comment badge, favourite icon and the photo and caption lists, and the first response that has
 * photo entries builds the pager through initFragment. Swiping updates the caption in
 * onPageSelected, while favrite and sendConment post to the server, and favrite reloads the detail
 * on success so the icon follows the server's state. A Handler shows or hides the caption, header
 * and bottom bar when it gets message codes 101 and 100.
 */
package shenzhen.com.cn.jobmarket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.common.util.BottomView;
import shenzhen.com.cn.common.util.ShareUtil;
import shenzhen.com.cn.common.util.ToastDialog;
import shenzhen.com.cn.company.adapter.TabAdapter;

import zhipin.com.cn.view.CircleImageView;

public class JobDetileImageActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private View rlHead;
    private View rlBottom;
    private BottomView bottomView;
    /**
     * Favourite state from the last detail response; favrite reads it to pick the cancel or add
     * endpoint.
     */
    private boolean isCollection;
    private ImageView ivFav;
    private Context context;
    private String authorId;
    private String articleTitle;
    private int articleId;
    /**
     * Captions in response order, with empty ones skipped; its size is the total in the "n/total"
     * caption.
     */
    public List<String> lists = new ArrayList<>();
    /**
     * Photo paths in response order, with empty ones skipped; initFragment makes one page for each
     * entry.
     */
    public List<String> imgs = new ArrayList<String>();
    private TextView tvConmentNum;
    private CircleImageView imgUser;
    private String userPhoto = "";
    private ViewPager mViewPager;
    /**
     * Stays null until the pager is first built; loadData checks it so that later reloads keep the
     * existing pages.
     */
    private TabAdapter adapter;
    private TextView tvDescrtion;
    private ShareUtil shareUtil;
    private void initView(){
        // Falls back to 0 when the intent has no articleId extra; the value then goes into every
        // request and the share link.
        articleId = getIntent().getIntExtra("articleId",0);
        mViewPager=(ViewPager)findViewById(R.id.viewpager);
        tvConmentNum = (TextView)findViewById(R.id.tv_conment_num);
        tvDescrtion = (TextView)findViewById(R.id.tv_descrtion);
        findViewById(R.id.btn_laft).setOnClickListener(this);
        rlHead = findViewById(R.id.rl_head);
        rlBottom = findViewById(R.id.rl_bootom);
        findViewById(R.id.tv_job_conment).setOnClickListener(this);
        findViewById(R.id.iv_job_conment).setOnClickListener(this);
        ivFav = (ImageView)findViewById(R.id.iv_job_fav);
        ivFav.setOnClickListener(this);
        imgUser = (CircleImageView)findViewById(R.id.img_user);
        imgUser.setOnClickListener(this);
        findViewById(R.id.iv_job_share).setOnClickListener(this);
        // Called last, so every view that the response callback writes to is already bound.
        loadData();
    }

    private void jobConment() {
        // A new bottom sheet is built on each tap; the field holds only the latest one, and that
        // is the one the send handler dismisses.
        bottomView = new BottomView(JobDetileImageActivity.this, R.style.BottomViewTheme_Defalut, R.layout.dialog_job_conment);
        bottomView.setAnimation(R.style.BottomToTopAnim);
        bottomView.setTop(false);

        bottomView.setCanceledOnTouchOutside(true);
        bottomView.show();
        final EditText etConment = (EditText) bottomView.getView().findViewById(R.id.et_conment);
        bottomView.getView().findViewById(R.id.dialo_bt_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回复
                if (bottomView != null) {
                    // The trimmed text is posted as it is, so an empty field still sends a comment
                    // request.
                    String conmentData = etConment.getText().toString().trim();
                    sendConment(conmentData);
                    bottomView.dismiss();
                }
            }
        });

    }
    private  void  loadData(){
        Map<String,String> params = new HashMap<>();
        params.put("articleId",""+articleId);
        // The value UserPrefs.read returns for 2 is sent as userId.
        params.put("userId", UserPrefs.read(context,2));
        HttpNet.doHttpRequestWithType(HttpNet.POST,"http://api.server.example/article/detail",params,new BaseCallBack(){

            @Override
            public void success(Object result) {
                // A body that is exactly "0" is ignored; any other body is parsed as JSON, and a
                // parse error or a missing key jumps to the catch, so fields after that point keep
                // their old values.
                if (!"0".equals(result.toString())){
                    try {
                                JSONObject json = new JSONObject(result.toString());
                                JSONObject data = json.getJSONObject("data");
                        isCollection = data.getBoolean("collection");
                        if (isCollection){
                            ivFav.setImageResource(R.mipmap.ic_job_favorited);
                        }else {
                            ivFav.setImageResource(R.mipmap.ic_colect);
                        }
                                 articleTitle = data.getString("articleTitle");
                                 authorId = data.getString("authorId");
                                 userPhoto = data.getString("userPhoto");
                        if (!TextUtils.isEmpty(userPhoto)){
                            ImageLoader.loadImage(context,"http://img.server.example/"+userPhoto, R.mipmap.default_image,imgUser);
                        }
                        // The badge stays hidden at zero and its text is capped: 7 shows "7" and
                        // 120 shows "99+".
                        int comment_number = data.getInt("commentNumber");
                        if (comment_number != 0){
                            tvConmentNum.setVisibility(View.VISIBLE);
                            if (comment_number > 99){
                                tvConmentNum.setText("99+");
                            }else {
                                tvConmentNum.setText(""+comment_number);
                            }

                        }
                                JSONArray imgData = data.getJSONArray("myArticlePhotos");
                                // An empty photo array leaves the lists from the previous load
                                // untouched.
                                if (imgData.length()>0) {
                                    // Both lists are cleared before they are refilled, so a reload
                                    // does not append the same entries again.
                                    imgs.clear();
                                    lists.clear();
                                    for (int x = 0; x < imgData.length(); x++) {
                                        JSONObject is = imgData.getJSONObject(x);

                                        String photos = is.getString("photo");
                                        // Photos and captions are filtered separately, so the two
                                        // lists can end up with different lengths when an entry
                                        // has one field empty.
                                        if (!TextUtils.isEmpty(photos))
                                            imgs.add(photos);
                                        String photoDescribe = is.getString("photoDescribe");
                                        if (!TextUtils.isEmpty(photoDescribe))
                                            lists.add(photoDescribe);

                                    }
                                    // Pages are built once, when the first response holds at least
                                    // one photo entry; a reload after 收藏 keeps them.
                                    if (adapter == null) initFragment();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                @Override
                public void failed(Object errorMsg) {

                }
            });

    }
    private void initFragment(){
        List<Fragment>fragments=new ArrayList<>();
        // With no photos, the method returns before creating an adapter, so adapter stays null and
        // a later load can try the build again.
        if (imgs.size()>0){
            for (int x=0;x<imgs.size();x++){
                // Page numbers start at 1: three photos give fragments 1, 2 and 3.
                fragments.add(ImageFragment.newInstance(x+1));
            }
            if (lists.size()>0){
                String desc = lists.get(0);
                // A caption that is the literal text "null" is replaced by the article title.
                if ("null".equals(lists.get(0))){
                    desc = articleTitle;
                }
                // With three captions, the first page reads "1/3  " followed by its caption.
                tvDescrtion.setText("1/"+lists.size()+"  "+desc);
            }
        }else{
            return;
        }
        adapter=new TabAdapter(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(adapter);
        // The listener is attached only after the adapter, so onPageSelected runs only once pages
        // exist.
        mViewPager.setOnPageChangeListener(this);
    }



    /**
     * Message 101 makes the caption, header and bottom bar visible, 100 makes them invisible, and
     * any other code changes nothing.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 101:
                    tvDescrtion.setVisibility(View.VISIBLE);
                    rlHead.setVisibility(View.VISIBLE);
                    rlBottom.setVisibility(View.VISIBLE);
                    break;
                case 100:
                    tvDescrtion.setVisibility(View.INVISIBLE);
                    rlHead.setVisibility(View.INVISIBLE);
                    rlBottom.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    };
    private void favrite(){
        Map<String,String> params = new HashMap<>();
        params.put("articleId",""+articleId);
        params.put("collectionUserId",UserPrefs.read(context,2));
        String url = "http://api.server.example/collection/add";
        // The current state decides the call: a favourited article is cancelled, any other is
        // added.
        if (isCollection){
            url = "http://api.server.example/collection/cancel";
        }

        //收藏
        HttpNet.doHttpRequestWithType(HttpNet.POST,url,params,new BaseCallBack(){

            @Override
            public void success(Object result) {
                if (!"0".equals(result.toString())){
                    try {
                                JSONObject json = new JSONObject(result.toString());
                                int code = json.getInt("code");
                                // Only code 0 counts as success; loadData then refetches the
                                // detail, which resets isCollection and the icon from the server's
                                // answer.
                                if (code == 0){
                                    ToastDialog.showToast(context,json.getString("msg"));
                                    //刷新状态，网络请求
                                    loadData();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                @Override
                public void failed(Object errorMsg) {

                }
            });


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_laft:
                finish();
                break;
            case R.id.tv_job_conment:
                jobConment();
                break;
            case R.id.iv_job_conment:
                //评论列表
                Intent intent = new Intent(JobDetileImageActivity.this,JobConmentActivity.class);
                // Sent as a string extra here, while this activity reads its own articleId extra
                // as an int.
                intent.putExtra("articleId",""+articleId);
                startActivity(intent);
                break;
            case R.id.iv_job_fav:

                favrite();
                //收藏
                break;
            case R.id.iv_job_share:
               // Sharing does nothing until a detail response has set the title.
               if (articleTitle == null) break;
               // Titles longer than 15 characters are cut for the share heading: a 20-character
               // title keeps its first 15, and the full title is still passed as the second
               // argument.
               String finalTitle = articleTitle.length()>15?articleTitle.substring(0,15):articleTitle;
               shareUtil = new ShareUtil(JobDetileImageActivity.this,finalTitle,articleTitle,setSina(),getUrl(),getString(R.string.logo_url));
               shareUtil.showChooseDialog();
                break;
            default:
                break;
        }

    }
    private void sendConment(String content) {
        Map<String,String> params = new HashMap<>();
        params.put("commentUserId",UserPrefs.read(context,2));
        params.put("articleId",""+ articleId);
        params.put("commentContent",content);

        HttpNet.doHttpRequestWithType(HttpNet.POST,"http://api.server.example/comment/add",params,new BaseCallBack(){
            @Override
            public void success(Object result) {
                if (!"0".equals(result.toString())){
                    try {
                        JSONObject json = new JSONObject(result.toString());
                        int code =json.getInt("code");
                        if (code == 0){
                            // On success only a toast is shown; the comment badge is not refreshed
                            // here.
                            ToastDialog.showToast(context,json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void failed(Object errorMsg) {

            }
        });

    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Both branches build the same caption: at position 1 with three captions it shows "2/3  "
        // followed by the second caption.
        if (position%2 == 0){
            // A position past the end of the caption list falls back to the title, just as a
            // literal "null" caption does.
            String desc = position < lists.size() ? lists.get(position) : "null";
            if ("null".equals(desc)){
                desc = articleTitle;
            }
            tvDescrtion.setText(""+(position+1)+"/"+lists.size()+"  "+desc);
        }else{
            String desc = position < lists.size() ? lists.get(position) : "null";
            if ("null".equals(desc)){
                desc = articleTitle;
            }
            tvDescrtion.setText(""+(position+1)+"/"+lists.size()+"  "+desc);
        }

    }

    private String getUrl(){
        // The share link depends only on articleId, so it can be built before the detail response
        // arrives.
        return "http://api.server.example/article/shareArticle?appType=SZ&articleId="+articleId;
    }
    private String setSina() {
        // The share text is the title followed by the link from getUrl; the share handler calls it
        // only after the title is set.
        return articleTitle + ",详情请点击："+getUrl();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detile);
        // The context has to be set before initView, because loadData passes it to UserPrefs.read
        // and later to the image loader and toasts.
        context = this;
        initView();
    }
}
