/*
 * Shows a tabbed, swipeable list of interviews split by status, with a header line giving an
 * interview count. onCreate fills five status titles, then initTab builds one InterviewFragment
 * per title, passing its status code, and binds the pager to the tab strip. The header title and
 * the count greeting depend on the value UserPrefs stores under key 5. setUI writes to tv_txt, so
 * it only works after onCreate has run.
 */
package shenzhen.com.cn.user.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import shenzhen.com.cn.common.util.UserPrefs;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.company.adapter.TabAdapter;
import shenzhen.com.cn.company.entity.TitleEntity;
import shenzhen.com.cn.user.fragment.InterviewFragment;

/**
 * 面试列表页
 */
public class InterviewListActivity extends BaseActivity {
	private ViewPager mViewPager;
	public TabLayout mTabLayout;
	private List<TitleEntity> titles = new ArrayList<TitleEntity>();
	private TextView tv_txt;
	private TextView tv_tit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.interview_list_ui);
		initView();
	}
	/**
	 * Titles and view references must already be set. Fragment order follows the titles list, so
	 * tab i shows status i, from "0" to "4".
	 */
	private void initTab(){
		List<Fragment> list=new ArrayList<>();
		for (int i=0;i<titles.size();i++){
			list.add(InterviewFragment.newInstance(titles.get(i).getStatu()));
		}
		TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), list, titles);
		mViewPager.setAdapter(adapter);
		mTabLayout.setupWithViewPager(mViewPager);
		mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
	}
	private void initView() {
		titles.add(new TitleEntity("全部", "0"));
		titles.add(new TitleEntity("待回复", "1"));
		titles.add(new TitleEntity("待面试", "2"));
		titles.add(new TitleEntity("已拒绝", "3"));
		titles.add(new TitleEntity("已取消", "4"));
		mTabLayout=findViewById(R.id.tablayout);
		mViewPager=findViewById(R.id.viewpager);
		initTab();
		tv_txt = findViewById(R.id.tv_txt);
		//返回
		findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				InterviewListActivity.this.finish();
			}
		});

		tv_tit = findViewById(R.id.tv_tit);
		if (UserPrefs.read(mBaseContext, 5)
				.equals("2")) {
			tv_tit.setText("面试邀请");
		}
	}

	/**
	 * Builds HTML with the txt_color string inside the font tag as its attributes, so with count 3
	 * the number 3 is shown in that style. Value "1" picks one greeting and any other value picks
	 * the other.
	 */
	public void setUI(int count) {
		if (UserPrefs.read(mBaseContext, 5).equals("1")) {
			String s = "敬爱的牛人您好，近期您有<font "
					+ getString(R.string.txt_color)
					+ ">"
					+ count + "</font>个面试安排";
			tv_txt.setText(Html.fromHtml(s));
		} else {
			String s = "尊敬的Boss您好，近期您有<font "
					+ getString(R.string.txt_color)
					+ ">"
					+ count + "</font>个面试安排";
			tv_txt.setText(Html.fromHtml(s));
		}
	}
}
