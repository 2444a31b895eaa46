/*
 * Shows a company profile screen built from the CompanyConfig singleton: a logo and text header,
 * an auto-scrolling banner of company images with indicator dots, and a two-tab lower pager
 * holding an introduction fragment and a positions fragment. onCreate binds the views, requests
 * the position list to label the second tab, then fills everything from the config. Banner
 * scrolling uses three shared pieces: ScrollTask runs on a scheduled executor and advances
 * currentItem, the handler moves headViewpager to that index on the activity's thread, and
 * MyPageChangeListener copies manual swipes back into currentItem and the dots. onResume rebuilds
 * the screen only when a stored flag asks for it.
 */
package shenzhen.com.cn.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import manager.AppManager;
import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.BaseFragmentActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.company.fragment.ComPosFragment;
import shenzhen.com.cn.company.fragment.CompanyPresentFragment;
import shenzhen.com.cn.dao.CompanyTabOneDao;
import shenzhen.com.cn.user.entity.CompanyConfig;
import shenzhen.com.cn.user.entity.ImageDetail;

import zhipin.com.cn.view.CircleImageView;
import zhipin.com.cn.view.MainViewPager;

public class NewEditCompanyActivity extends BaseFragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private MyAdapter adapter;
    /**
     * Set to true once change() has started banner scrolling; onStart reads it to decide whether a
     * newly created executor gets a scroll task.
     */
    private boolean beginCycle;
    private ImageView btnBanner;
    private CompanyConfig config;
    private Context context;
    /**
     * One indicator view per banner image, at the same index as imgs and imageViews, so the page
     * listener can highlight a dot by page position.
     */
    private List<View> dots;
    private LinearLayout dots_container;
    private FragmentManager fragmentManager;
    private List<Fragment> fragmets;
    private ViewPager headViewpager;
    List<ImageView> imageViews;
    private CircleImageView imgHead;
    private List<ImageDetail> mImageDetailList;
    private TextView tvLongName;
    private TextView tvOne;
    private TextView tvScale;
    private TextView tvShort;
    private TextView tvTwo;
    private TextView tvWeb;
    private View view1;
    private View view2;
    private MainViewPager viewPager;
    public int posSize;
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Banner image URLs; its size is the banner page count returned by MyAdapter.getCount.
     */
    private List<String> imgs = new ArrayList();
    /**
     * Banner page index shared by ScrollTask on the executor thread, the handler, and the banner
     * page listener.
     */
    private int currentItem = 0;
    /**
     * Created with no Looper argument, so it is bound to the thread that constructs the activity,
     * and the ViewPager change runs there rather than on the executor thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            NewEditCompanyActivity.this.headViewpager.setCurrentItem(NewEditCompanyActivity.this.currentItem);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must come first: getPoslistSize's callback writes tvTwo, and initData fills the
        // views it binds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_editcompany);
        setStatus();
        AppManager.getInstance().addActivity(this);
        this.context = this;
        this.config = CompanyConfig.getInstance();
        initView();
        getPoslistSize();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Preference 17 works as a one-shot refresh flag: when it reads "true" the banner views
        // are dropped, the screen is rebuilt, and the flag is written back to "false" so later
        // resumes skip the rebuild.
        if ("true".equals(UserPrefs.read(this, 17))) {
            if (this.imageViews != null) {
                this.imageViews.clear();
            }
            initData();
            change();
            UserPrefs.write(this, 17, "false");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        // shutdownNow interrupts a running tick and drops queued ticks, and the handler purge
        // discards messages already posted, so no banner update reaches the pager after the
        // activity is destroyed.
        if (this.scheduledExecutorService != null) {
            this.scheduledExecutorService.shutdownNow();
        }
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Requests the positions for the stored user id (preference 2) with workType "3" and puts
     * their count in the second tab label; a failure, a "0" result, a non-zero code or an empty
     * array leaves the label unchanged.
     */
    private void getPoslistSize() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserPrefs.read(this.context, 2));
        map.put("workType", "3");
        CompanyTabOneDao.PositionTask(1, "http://boss.example/position/getPositionsByUserId.do", map, new BaseCallBack() {
            @Override
            public void failed(Object result) {
            }

            @Override
            public void success(Object result) {
                String arrText = result.toString();
                if ("0".equals(arrText)) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(arrText);
                    // The data field can come back as the literal text "null", which is checked
                    // before getJSONArray is tried.
                    if (json.getInt("code") == 0 && !json.getString("data").equals("null")) {
                        JSONArray jsons = json.getJSONArray("data");
                        if (jsons.length() <= 0) {
                            return;
                        }
                        // For example, a data array of 5 entries gives the label "热招职位(5)".
                        NewEditCompanyActivity.this.tvTwo.setText("热招职位(" + jsons.length() + ")");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Rebuilds the lower pager with new fragment instances each time it runs, then copies the
     * config into the header; each text view is overwritten only when its config value is
     * non-empty, so otherwise the previous text stays.
     */
    private void initData() {
        this.fragmets = new ArrayList();
        this.fragmets.add(new CompanyPresentFragment());
        this.fragmets.add(new ComPosFragment());
        this.fragmentManager = getSupportFragmentManager();
        // A limit of 2 covers both fragment pages, so neither is destroyed when the other tab is
        // shown.
        this.viewPager.setOffscreenPageLimit(2);
        this.viewPager.setOnPageChangeListener(this);
        this.viewPager.setAdapter(new MyPagerAdapter());
        this.viewPager.setCurrentItem(0);
        ImageLoader.loadCircle(this.context, this.config.getLogo_img(), R.mipmap.logo_default, this.imgHead);
        if (!TextUtils.isEmpty(this.config.getCom_simple_name())) {
            this.tvShort.setText(this.config.getCom_simple_name());
        }
        if (!TextUtils.isEmpty(this.config.getCom_web())) {
            // The website is wrapped in <u> so Html.fromHtml renders it underlined.
            this.tvWeb.setText(Html.fromHtml("<u>" + this.config.getCom_web() + "</u>"));
        }
        if (!TextUtils.isEmpty(this.config.getCallings())) {
            this.tvLongName.setText(this.config.getCallings());
        }
        if (!TextUtils.isEmpty(this.config.getCom_size())) {
            this.tvScale.setText(this.config.getCom_size());
            // The size id rides along as the view's tag, next to the displayed size text.
            this.tvScale.setTag(this.config.getCom_size_id());
        }
        this.mImageDetailList = this.config.getmImageDetailList();
        // Both the URL list and the dot row are cleared first, so a rebuild from onResume does not
        // append to the previous banner.
        this.imgs.clear();
        this.dots_container.removeAllViews();
        // Each ImageDetail contributes its getImgUrlMax URL; addView then builds the pages and
        // restarts scrolling.
        if (this.mImageDetailList.size() > 0) {
            for (int i = 0; i < this.mImageDetailList.size(); i++) {
                this.imgs.add(this.mImageDetailList.get(i).getImgUrlMax());
            }
            addView();
            return;
        }
        // No images: show the banner button and build no pages.
        this.btnBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Builds one centre-cropped ImageView and one dot per URL, keeping imageViews, dots and imgs
     * index-aligned; each image starts as company_banner until its URL loads.
     */
    private void addView() {
        this.imageViews = new ArrayList();
        this.dots = new ArrayList();
        // Sizes are in pixels: each dot is 15x15 with 5 on each side, so dots sit 10 apart. The
        // one params object is shared by every dot.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
        params.leftMargin = 5;
        params.rightMargin = 5;
        for (int i = 0; i < this.imgs.size(); i++) {
            ImageView imageView = new ImageView(this);
            ImageLoader.loadImage(this.context, this.imgs.get(i), R.mipmap.company_banner, imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.imageViews.add(imageView);
            View dot = new View(this);
            dot.setBackgroundResource(R.mipmap.point_nomal);
            dot.setLayoutParams(params);
            this.dots.add(dot);
            this.dots_container.addView(dot);
        }
        // Visibility by image count: 0 shows the banner button, 1 hides the dots and the button, 2
        // or more shows the dots and hides the button.
        if (this.imgs.size() <= 1) {
            // With one image the dots are hidden (INVISIBLE keeps their space).
            this.dots_container.setVisibility(View.INVISIBLE);
            if (this.imgs.size() == 0) {
                this.btnBanner.setVisibility(View.VISIBLE);
            } else {
                this.btnBanner.setVisibility(View.GONE);
            }
        } else {
            this.dots_container.setVisibility(View.VISIBLE);
            this.btnBanner.setVisibility(View.GONE);
        }
        change();
    }

    /**
     * Attaches a new banner adapter and dot listener, then replaces the scroll executor so only
     * one ScrollTask is ticking: first tick after 1 second, then every 3 seconds.
     */
    private void change() {
        this.adapter = new MyAdapter();
        this.headViewpager.setAdapter(this.adapter);
        this.headViewpager.setOnPageChangeListener(new MyPageChangeListener());
        this.beginCycle = true;
        if (this.scheduledExecutorService != null) {
            // shutdown lets a tick that is already running finish but cancels the old periodic
            // schedule.
            this.scheduledExecutorService.shutdown();
        }
        this.scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        this.scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 1L, 3L, TimeUnit.SECONDS);
    }

    /**
     * Creates an executor only when none exists; if scrolling was already started, the new
     * executor ticks immediately and then every 50 seconds.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // An executor that is already running keeps its scroll task.
        if (this.scheduledExecutorService != null) {
            return;
        }
        this.scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        if (this.beginCycle) {
            this.scheduledExecutorService.scheduleAtFixedRate(new ScrollTask(), 0L, 50L, TimeUnit.SECONDS);
        }
    }

    /**
     * Binds the views and click targets; the starting tab sizes of 16 and 14 match what
     * onPageSelected sets for page 0.
     */
    private void initView() {
        this.btnBanner = (ImageView) findViewById(R.id.btn_company_banner);
        this.btnBanner.setOnClickListener(this);
        findViewById(R.id.layout_one).setOnClickListener(this);
        findViewById(R.id.layout_two).setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        this.tvOne = (TextView) findViewById(R.id.text_one);
        this.tvTwo = (TextView) findViewById(R.id.text_two);
        this.view1 = findViewById(R.id.view_1);
        this.view2 = findViewById(R.id.view_2);
        this.viewPager = (MainViewPager) findViewById(R.id.view_pager);
        this.tvOne.setTextSize(16.0f);
        this.tvTwo.setTextSize(14.0f);
        findViewById(R.id.rl_to_h5).setOnClickListener(this);
        this.imgHead = (CircleImageView) findViewById(R.id.company_img);
        this.tvShort = (TextView) findViewById(R.id.tv_company_short);
        this.tvWeb = (TextView) findViewById(R.id.com_web);
        this.tvLongName = (TextView) findViewById(R.id.company_full_name);
        this.tvScale = (TextView) findViewById(R.id.company_scale);
        this.headViewpager = (ViewPager) findViewById(R.id.viewpager);
        this.dots_container = (LinearLayout) findViewById(R.id.indicator);
    }

    /**
     * The two tab layouts select lower pages 0 and 1; the banner button and the rl_to_h5 row each
     * open another company screen, and back closes this one.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_company_banner:
                startActivity(new Intent(this, CompanyMeinActivity.class));
                return;
            case R.id.iv_back:
                finish();
                return;
            case R.id.layout_one:
                this.viewPager.setCurrentItem(0);
                return;
            case R.id.layout_two:
                this.viewPager.setCurrentItem(1);
                return;
            case R.id.rl_to_h5:
                startActivity(new Intent(this, ComPanyH5Activity.class));
                return;
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    /**
     * Restyles the lower tabs: the selected tab gets a visible underline, the top_bg colour and
     * size 16, and the other gets darkgray and size 14. Only pages 0 and 1 exist, matching the two
     * fragments.
     */
    @Override
    public void onPageSelected(int i) {
        if (i == 0) {
            this.view1.setVisibility(View.VISIBLE);
            this.view2.setVisibility(View.INVISIBLE);
            this.tvOne.setTextColor(getResources().getColor(R.color.top_bg));
            this.tvTwo.setTextColor(getResources().getColor(R.color.darkgray));
            this.tvOne.setTextSize(16.0f);
            this.tvTwo.setTextSize(14.0f);
        } else if (i == 1) {
            this.view1.setVisibility(View.INVISIBLE);
            this.view2.setVisibility(View.VISIBLE);
            this.tvOne.setTextColor(getResources().getColor(R.color.darkgray));
            this.tvTwo.setTextColor(getResources().getColor(R.color.top_bg));
            this.tvOne.setTextSize(14.0f);
            this.tvTwo.setTextSize(16.0f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    /**
     * Serves the prebuilt imageViews as banner pages; each page object is the view itself, which
     * is why isViewFromObject compares identity.
     */
    private class MyAdapter extends PagerAdapter {
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            return NewEditCompanyActivity.this.imgs.size();
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView((View) arg2);
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(NewEditCompanyActivity.this.imageViews.get(arg1));
            return NewEditCompanyActivity.this.imageViews.get(arg1);
        }
    }

    // Advances the banner by one page and posts the change to the UI thread.
    private class ScrollTask implements Runnable {
        @Override
        public void run() {
            // The lock is the pager object; the increment and the post happen together under it.
            synchronized (NewEditCompanyActivity.this.headViewpager) {
                System.out.println("currentItem: " + NewEditCompanyActivity.this.currentItem);
                // Wraps around by image count: with 3 images the index goes 0, 1, 2, 0. The
                // message carries no data; the handler reads currentItem when it runs.
                NewEditCompanyActivity.this.currentItem = (NewEditCompanyActivity.this.currentItem + 1) % NewEditCompanyActivity.this.imageViews.size();
                NewEditCompanyActivity.this.handler.obtainMessage().sendToTarget();
            }
        }
    }

    /**
     * Keeps the dots and currentItem in step with the banner page, whether the page came from a
     * swipe or from ScrollTask.
     */
    private class MyPageChangeListener implements ViewPager.OnPageChangeListener {
        private int oldPosition;

        private MyPageChangeListener() {
            this.oldPosition = 0;
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // Storing the selected page lets automatic scrolling continue from a page the user
            // swiped to.
            NewEditCompanyActivity.this.currentItem = i;
            // oldPosition remembers the lit dot, so only that dot is reset before the new one gets
            // point_top_bg.
            NewEditCompanyActivity.this.dots.get(this.oldPosition).setBackgroundResource(R.mipmap.point_nomal);
            NewEditCompanyActivity.this.dots.get(i).setBackgroundResource(R.drawable.point_top_bg);
            this.oldPosition = i;
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * Shows fragment views in the pager directly: each fragment is added to the manager without a
     * container, and its view is then attached to the pager by hand.
     */
    private class MyPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return NewEditCompanyActivity.this.fragmets.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = NewEditCompanyActivity.this.fragmets.get(position);
            if (!fragment.isAdded()) {
                FragmentTransaction ft = NewEditCompanyActivity.this.fragmentManager.beginTransaction();
                ft.add(fragment, fragment.getClass().getSimpleName());
                ft.commit();
                // Running the pending transaction right away puts the fragment through view
                // creation before getView() is read below.
                NewEditCompanyActivity.this.fragmentManager.executePendingTransactions();
            }
            // A view that is already attached to a parent is not added again; a ViewGroup throws
            // if given a child that has a parent.
            if (fragment.getView().getParent() == null) {
                container.addView(fragment.getView());
            }
            return fragment.getView();
        }

        /**
         * Only the view is detached; the fragment stays added to the manager and its view is
         * reused when the page comes back.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(NewEditCompanyActivity.this.fragmets.get(position).getView());
        }
    }
}
