package shenzhen.com.cn.user.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;

import java.util.Collections;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.databinding.LayoutPermissionsBinding;

/**
 * 权限管理：相机、存储、位置、电话，每行显示是否已开启，点击去系统设置
 */
public class PermissonsActivity extends BaseActivity {

	private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE};
	private static final String[] NAMES = {"相机", "存储", "位置", "电话"};

	private TextView[] states;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutPermissionsBinding binding = LayoutPermissionsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setTitle("权限管理");
		states = new TextView[]{binding.tv1, binding.tv2, binding.tv3, binding.tv4};
		View[] rows = {binding.lay1, binding.lay2, binding.lay3, binding.lay4};
		for (int i = 0; i < rows.length; i++) {
			final String permission = PERMISSIONS[i];
			View.OnClickListener toSetting = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					XXPermissions.startPermissionActivity(mBaseContext, Collections.singletonList(permission));
				}
			};
			rows[i].setOnClickListener(toSetting);
			states[i].setOnClickListener(toSetting);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 从系统设置返回后刷新
		for (int i = 0; i < states.length; i++) {
			states[i].setText(NAMES[i] + (XXPermissions.isGranted(this, PERMISSIONS[i]) ? "：已开启" : "：去设置"));
		}
	}
}
