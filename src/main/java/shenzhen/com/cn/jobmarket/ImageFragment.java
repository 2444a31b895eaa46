/*
 * Shows one image from the imgs list of the host JobDetileImageActivity, chosen by a 1-based index
 * passed in the arguments under TABLAYOUT_FRAGMENT. onCreate reads the index and takes imgs and
 * handler from the activity, so the fragment must be attached to that activity type before
 * onCreateView loads the image. Each tap on the image flips isShow and sends message 100 or 101 to
 * the activity's handler.
 */
package shenzhen.com.cn.jobmarket;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;

/**
 * 展示JobDetileImageActivity中的一张图片，index从1开始
 */
public class ImageFragment extends Fragment implements View.OnClickListener {

    public static String TABLAYOUT_FRAGMENT = "TABLAYOUT_FRAGMENT";
    private List<String> imgs;
    private Handler handler;
    private ImageView imgControl;
    private int index;
    private JobDetileImageActivity activity;
    /**
     * Starts false, so the first tap sends 100, the second 101, and so on.
     */
    boolean isShow = false;

    private void init(View contentView) {
        imgControl = (ImageView) contentView.findViewById(R.id.iv_image);
        imgControl.setOnClickListener(this);
        // If the list is empty, no load is started and the ImageView stays blank.
        if (imgs.size() > 0) {
            // The index is 1-based, so index 1 reads imgs.get(0).
            String uri = imgs.get(index - 1);
            if (uri.startsWith("http")) { //判断以http或https开头。
                ImageLoader.loadImage(activity, uri, R.mipmap.user_default, imgControl);
            } else {
                // Paths that do not start with http are treated as relative and appended to the
                // image host.
                ImageLoader.loadImage(activity, "http://img.example/" + uri, R.mipmap.user_default, imgControl);
            }
        }
    }

    public static ImageFragment newInstance(int index) {
        Bundle args = new Bundle();
        // Stored as a Serializable Integer, which onCreate casts back to Integer.
        args.putSerializable(TABLAYOUT_FRAGMENT, index);
        ImageFragment fragment = new ImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, index keeps its default of 0, and init would then read
            // imgs.get(-1).
            index = (Integer) getArguments().getSerializable(TABLAYOUT_FRAGMENT);
        }
        // The cast requires the host to be a JobDetileImageActivity. Its imgs and handler are
        // shared here, not copied.
        activity = (JobDetileImageActivity) getActivity();
        imgs = activity.imgs;
        handler = activity.handler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_image, container, false);
        init(contentView);
        return contentView;
    }

    @Override
    public void onClick(View v) {
        isShow = !isShow;
        if (isShow) {
            handler.sendEmptyMessage(100);
        } else {
            handler.sendEmptyMessage(101);
        }
    }
}
