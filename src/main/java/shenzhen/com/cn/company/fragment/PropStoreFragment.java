/*
 * Shows a menu of purchasable items. Each of four tappable areas opens a different purchase screen
 * with its own type extra from 1 to 4. ButterKnife binds the three styled layouts and the click
 * handler in onCreateView.
 */
package shenzhen.com.cn.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import shenzhen.com.cn.common.util.ViewUtils;

import shenzhen.com.cn.BaseFragment;
import shenzhen.com.cn.R;
import shenzhen.com.cn.company.BuyCompanyListActivity;
import shenzhen.com.cn.company.BuyCompanyTopActivity;
import shenzhen.com.cn.company.BuyResumeDownActivity;
import shenzhen.com.cn.company.pay.BuyListActivity;

public class PropStoreFragment extends BaseFragment {

    @BindView(R.id.lay_buy_resume)
	RelativeLayout ivBuyResume;
	@BindView(R.id.iv_buy_hot)
	RelativeLayout ivBuyHot;
	@BindView(R.id.iv_buy_company)
	RelativeLayout ivBuyCompany;


	/**
	 * Applies the same ViewUtils.setBackground arguments, 8 and 15, to the three bound layouts;
	 * the iv_buy_money area has no field and keeps its layout styling.
	 */
	private void initView() {
        ViewUtils.setBackground(getActivity(), ivBuyResume, 8, 15);
        ViewUtils.setBackground(getActivity(), ivBuyHot, 8, 15);
        ViewUtils.setBackground(getActivity(), ivBuyCompany, 8, 15);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_prop, null);
		// Binding must come before initView, which reads the bound fields.
		ButterKnife.bind(this, view);
		initView();
		return view;
	}

    /**
     * One handler serves all four ids. Resume download sends type 1, the money item sends type 2,
     * the hot-company item sends type 3, and the company item sends type 4.
     */
    @OnClick({R.id.iv_buy_company, R.id.iv_buy_hot, R.id.lay_buy_resume, R.id.iv_buy_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_buy_company:
                startActivity(new Intent(getActivity(), BuyCompanyTopActivity.class).putExtra("type", 4));
                break;
            case R.id.iv_buy_hot:
                startActivity(new Intent(getActivity(), BuyCompanyListActivity.class).putExtra("type", 3));
                break;
            case R.id.lay_buy_resume:
                startActivity(new Intent(getActivity(), BuyResumeDownActivity.class).putExtra("type", 1));
                break;
            case R.id.iv_buy_money:
                startActivity(new Intent(getActivity(), BuyListActivity.class).putExtra("type", 2));
                break;
        }
    }
}
