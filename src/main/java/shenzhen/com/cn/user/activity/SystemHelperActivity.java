/*
 * A help screen with three tabs: system messages, advice and common questions, each held in its
 * own FrameLayout. The containers sit side by side in a LinearLayout, and switching tabs gives the
 * selected container full size and the others zero width, so every created fragment stays alive.
 * Each fragment is created the first time its tab is opened, and the Intent's "type" extra picks
 * the starting tab. The activity registers itself with AppManager on create and unregisters on
 * destroy.
 */
package shenzhen.com.cn.user.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import shenzhen.com.cn.BaseFragmentActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.user.fragment.AdviceFragment;
import shenzhen.com.cn.user.fragment.NomalQuesFragment;
import shenzhen.com.cn.user.fragment.SystemMsgFragment;

import manager.AppManager;

public class SystemHelperActivity extends BaseFragmentActivity implements android.view.View.OnClickListener {
    protected final int TAB_ONE_INDEX = 0;
    protected final int TAB_TWO_INDEX = 1;
    protected final int TAB_THREE_INDEX = 2;
    /**
     * The order matches the tab indices, so textViews[i] is the button for tab i when setLayout
     * colours the buttons.
     */
    private int[] ids = new int[]{R.id.one_btn, R.id.two_btn, R.id.three_btn};
    private FragmentManager mFragmentManager;
    protected int currentIndex = TAB_ONE_INDEX;

    /**
     * A container is hidden by giving it zero width instead of removing it, so its fragment keeps
     * its views and state.
     */
    protected final LinearLayout.LayoutParams LINEARLAYOUT_ZERO_WIDTH_PARAMS = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
    protected final LinearLayout.LayoutParams LINEARLAYOUT_MATCH_PARENT_PARAMS = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    private FrameLayout one_fragment_container;
    private FrameLayout two_fragment_container;
    private FrameLayout three_fragment_container;

    private Button comm_top_bar_left_btn;
    private TextView comm_top_bar_mid_text;


    private TextView[] textViews;

    private SystemMsgFragment msgFragment;
    private AdviceFragment adviceFragment;
    private NomalQuesFragment quesFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sys_helper_ui);
        AppManager.getInstance().addActivity(this);

        initViews();
    }

    private void initViews() {
        textViews = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            textViews[i] = ((TextView) findViewById(ids[i]));
            textViews[i].setOnClickListener(this);
        }
        comm_top_bar_mid_text = (TextView) findViewById(R.id.comm_top_bar_mid_text);
        comm_top_bar_mid_text.setText(R.string.sys_helper);
        findViewById(R.id.comm_top_bar_left_btn).setOnClickListener(this);
        mFragmentManager = getSupportFragmentManager();
        // Finds fragments the FragmentManager already holds, for example after the activity is
        // recreated; a null here means toXView creates one.
        msgFragment = (SystemMsgFragment) mFragmentManager.findFragmentById(R.id.one_fragment_container);
        adviceFragment = (AdviceFragment) mFragmentManager.findFragmentById(R.id.two_fragment_container);
        quesFragment = (NomalQuesFragment) mFragmentManager.findFragmentById(R.id.three_fragment_container);
        one_fragment_container = (FrameLayout) findViewById(R.id.one_fragment_container);
        two_fragment_container = (FrameLayout) findViewById(R.id.two_fragment_container);
        three_fragment_container = (FrameLayout) findViewById(R.id.three_fragment_container);
        try {
            // Defaults to tab 0 when the extra is missing; any value other than 0, 1 or 2 falls
            // through to the third tab.
            currentIndex = getIntent().getIntExtra("type", 0);
        } catch (Exception e) {
        }
        switch (currentIndex) {
            case TAB_ONE_INDEX:
                toOneView();
                break;
            case TAB_TWO_INDEX:
                toTwoView();
                break;
            case TAB_THREE_INDEX:
                toThreeView();
                break;
            default:
                toThreeView();
                break;
        }
    }

    /**
     * 设置控件布局
     *
     * @param index 要显示的tab序号
     */
    private void setLayout(int index) {
        // Records the shown tab, then resizes the containers so only the chosen one takes the full
        // area.
        this.currentIndex = index;
        switch (index) {
            case TAB_ONE_INDEX:
                one_fragment_container.setLayoutParams(LINEARLAYOUT_MATCH_PARENT_PARAMS);
                two_fragment_container.setLayoutParams(LINEARLAYOUT_ZERO_WIDTH_PARAMS);
                three_fragment_container.setLayoutParams(LINEARLAYOUT_ZERO_WIDTH_PARAMS);
                break;
            case TAB_TWO_INDEX:
                one_fragment_container.setLayoutParams(LINEARLAYOUT_ZERO_WIDTH_PARAMS);
                two_fragment_container.setLayoutParams(LINEARLAYOUT_MATCH_PARENT_PARAMS);
                three_fragment_container.setLayoutParams(LINEARLAYOUT_ZERO_WIDTH_PARAMS);
                break;
            case TAB_THREE_INDEX:
                one_fragment_container.setLayoutParams(LINEARLAYOUT_ZERO_WIDTH_PARAMS);
                two_fragment_container.setLayoutParams(LINEARLAYOUT_ZERO_WIDTH_PARAMS);
                three_fragment_container.setLayoutParams(LINEARLAYOUT_MATCH_PARENT_PARAMS);
                break;
            default:
                break;
        }
        // Only the selected tab's button gets the focus colour; the others are reset to black.
        for (int i = 0; i < textViews.length; i++) {
            if (i == index)
                textViews[i].setTextColor(getResources().getColor(
                        R.color.tab_focus));
            else
                textViews[i].setTextColor(getResources().getColor(
                        R.color.text_black));
        }

    }

    //启动第一个fragment
    private void toOneView() {

        // A fragment is created only once; later visits to this tab only call setLayout.
        if (msgFragment == null) {
            msgFragment = new SystemMsgFragment();
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.add(R.id.one_fragment_container, msgFragment);
            transaction.commit();
            // Runs the add right away, so the fragment is attached before setLayout resizes its
            // container.
            mFragmentManager.executePendingTransactions();
        }
        setLayout(TAB_ONE_INDEX);
    }

    //启动第三个fragment
    private void toThreeView() {
        if (quesFragment == null) {
            quesFragment = new NomalQuesFragment();
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.add(R.id.three_fragment_container, quesFragment);
            transaction.commit();
            mFragmentManager.executePendingTransactions();
        }

        setLayout(TAB_THREE_INDEX);
    }


    //启动第二个fragment
    private void toTwoView() {
        if (adviceFragment == null) {
            adviceFragment = new AdviceFragment();
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.add(R.id.two_fragment_container, adviceFragment);
            transaction.commit();
            mFragmentManager.executePendingTransactions();
        }
        setLayout(TAB_TWO_INDEX);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.one_btn:
                toOneView();
                break;
            case R.id.two_btn:
                toTwoView();
                break;
            case R.id.three_btn:
                toThreeView();
                break;
            case R.id.comm_top_bar_left_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the addActivity in onCreate, so AppManager does not keep a destroyed activity.
        AppManager.getInstance().removeActivity(this);
    }
}
