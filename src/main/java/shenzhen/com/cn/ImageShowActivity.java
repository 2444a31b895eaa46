/*
 * Full-screen viewer for one of two bundled licence images, chosen by the from extra. Tapping the
 * image finishes the activity.
 */
package shenzhen.com.cn;

import android.os.Bundle;
import android.view.View;

import shenzhen.com.cn.databinding.ActivityImageShowBinding;

/**
 * 平台资质: extra "from" 1 = business licence (我的[licence]), 0 = HR service licence ([licence2]).
 * A tap closes the image.
 */
public class ImageShowActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityImageShowBinding binding = ActivityImageShowBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// A missing extra counts as 1. Any value other than 1, such as 2, shows licence_hr.
		int from = getIntent().getIntExtra("from", 1);
		binding.ivTitle.setImageResource(from == 1 ? R.mipmap.licence_business : R.mipmap.licence_hr);
		binding.ivTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
