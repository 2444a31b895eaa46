/*
 * Shows one of four certification entries as two images, picked by an index passed in through the
 * fragment arguments. setArguments stores the index before the view is built, and onCreateView
 * uses it to take matching entries from img1 and img2. Tapping the notice text opens a BottomView
 * in the middle of the screen, given the same index and the img3 array.
 */
package shenzhen.com.cn.company.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.BottomView;

/**
 * <p>
 * Description: BOSS实名信息认证
 */
public class CertificationFragment extends Fragment {

    private TextView mtv_notice; // 查看认证标志
    private ImageView mImg1, mImg2; // 认证图片
    /**
     * Indexes all three image arrays, so it must be 0 to 3. It stays 0 if no argument sets it,
     * since getInt returns 0 for a missing key.
     */
    private int position; // 判断要显示的条目

    /**
     * The three arrays are parallel: position 1 picks the second entry of img1, img2 and img3
     * alike.
     */
    private int[] img3 = new int[]{R.mipmap.certification_card_info, R.mipmap.certification_job_info,
            R.mipmap.certification_zz_info, R.mipmap.certification_busines_info};


    private int[] img1 = new int[]{R.mipmap.certification_card, R.mipmap.certification_job, R.mipmap.certification_zz,
            R.mipmap.certification_business};

    private int[] img2 = new int[]{R.mipmap.certification_card_entity, R.mipmap.certification_job_entity, R.mipmap.certification_zz_entitys,
            R.mipmap.certification_busines_entitys};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_certification, null);
        mtv_notice = (TextView) view.findViewById(R.id.tv_certification_notice);
        mtv_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is read at click time, so the index set by setArguments is passed on
                // along with the whole img3 array.
                new BottomView(getActivity(), position, img3).showAtMidOfScreen();
            }
        });
        mImg1 = (ImageView) view.findViewById(R.id.iv_img1_certification);
        mImg2 = (ImageView) view.findViewById(R.id.iv_img2_certification);
        mImg1.setImageResource(img1[position]);
        mImg2.setImageResource(img2[position]);
        return view;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        position = args.getInt("position"); // 获取要显示的条目
    }
}
