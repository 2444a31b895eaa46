package shenzhen.com.cn.user.activity;

import android.os.Bundle;

import pager.FragmentTabAdapter;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.databinding.ActivityPartJobBinding;
import shenzhen.com.cn.user.fragment.ParttimeJobFragment;

/**
 * 兼职首页：一页 ViewPager，承载兼职列表 ParttimeJobFragment。
 */
public class PartJobMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPartJobBinding binding = ActivityPartJobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FragmentTabAdapter<ParttimeJobFragment> adapter = new FragmentTabAdapter<>(this);
        adapter.addFragment(new ParttimeJobFragment());
        binding.viewpager.setAdapter(adapter);
    }
}
