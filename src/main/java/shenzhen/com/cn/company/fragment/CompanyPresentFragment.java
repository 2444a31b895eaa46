/*
 * Fills the company introduction screen from the shared CompanyConfig: intro text, user name, held
 * post and a round head image. The config is read once, when the view is created, so later changes
 * to it show only after the view is rebuilt.
 */
package shenzhen.com.cn.company.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.CompanyConfig;

import zhipin.com.cn.view.CircleImageView;

/**
 * <p>
 * Description: Boss公司介绍
 */
public class CompanyPresentFragment extends Fragment {
    private CompanyConfig config; // boss配置

    private TextView tvCompanyData; // 公司簡介

    private TextView tvName, tvPost; // 个人、职位名称

    private void initView(View view) {
        tvCompanyData = (TextView) view.findViewById(R.id.tv_company_date);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvPost = (TextView) view.findViewById(R.id.tv_post);
        CircleImageView imgHead = (CircleImageView) view.findViewById(R.id.company_img);
        // Each field is set only when non-empty; otherwise the view keeps whatever the layout
        // defines.
        if (!TextUtils.isEmpty(config.getCom_shortIntro())) {
            tvCompanyData.setText(config.getCom_shortIntro());
        }
        if (!TextUtils.isEmpty(config.getUser_name())) {
            tvName.setText(config.getUser_name());
        }
        if (!TextUtils.isEmpty(config.getHold_post())) {
            tvPost.setText(config.getHold_post());
        }
        if (!TextUtils.isEmpty(config.getHead_img())) {
            // ImageLoader gets user_default as the placeholder for the head image URL or path.
            ImageLoader.loadImage(getActivity(), config.getHead_img(), R.mipmap.user_default, imgHead);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_data, container, false);
        // Must come before initView, which reads from config straight away.
        config = CompanyConfig.getInstance();
        initView(view);
        return view;
    }

}
