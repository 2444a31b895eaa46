/*
 * Builds a picker listing every calling group loaded from the application, each as a header row
 * followed by its child entries laid out as wrapping tags. onCreate binds the close button and the
 * container, then initData reads the current selection from the "calling" extra and copies the
 * group list before initCallingWel inflates one row per group. A child's tag is set to 1 when its
 * id equals the current selection, and initWel colors each tag from that flag. Tapping a tag
 * returns the child id as "calling" and its group id as "parent".
 */
package shenzhen.com.cn.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import shenzhen.com.cn.BaseActivity;
import shenzhen.com.cn.R;
import shenzhen.com.cn.UIHelper;
import shenzhen.com.cn.WuerbaApplication;
import shenzhen.com.cn.user.entity.CallingEntity;
import shenzhen.com.cn.user.entity.NewCallEntity;

import zhipin.com.cn.view.AutomaticWrapLayout;

/**
 * Shows each calling group with its child entries as wrapped tags. Tapping a child returns it
 * under UIHelper.RESULT_OK and closes the screen.
 */
public class PickCallingActivity extends BaseActivity {
    private LinearLayout lin_wel;
    private Context mContext;
    /**
     * Positions in this list match the index handed to initWel, which the tap handler uses to look
     * up the parent id.
     */
    private List<NewCallEntity> lists = new ArrayList<NewCallEntity>();
    private String calling = "";

    private void initData() {
        calling = getIntent().getStringExtra("calling");
        lists.addAll(WuerbaApplication.getApplication().getCallings());
        initCallingWel();
    }

    private void initUI() {
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lin_wel = (LinearLayout) findViewById(R.id.lin_wel);
    }


    private void initCallingWel() {
        // Clearing first makes repeated calls rebuild the rows instead of appending to them.
        lin_wel.removeAllViews();
        for (int i = 0; i < lists.size(); i++) {
            View group = View.inflate(mContext, R.layout.item_pick_calling, null);
            NewCallEntity e = lists.get(i);
            TextView tv = (TextView) group.findViewById(R.id.tv);
            tv.setText(e.getName());
            final List<CallingEntity> list = e.getDicList();
            // Every child's tag is rewritten here, so a mark left from an earlier selection is
            // cleared.
            for (CallingEntity callingEntity : list) {
                if (callingEntity.getId().equals(calling)) {
                    callingEntity.setTag(1);
                } else {
                    callingEntity.setTag(0);
                }
            }

            // i is passed along so the tap handler can find this group's id in lists.
            initWel(list, (AutomaticWrapLayout) group.findViewById(R.id.wel), i);
            lin_wel.addView(group);
        }
    }

    private void initWel(final List<CallingEntity> list, AutomaticWrapLayout wel, final int index) {

        wel.removeAllViews();
        for (int j = 0; j < list.size(); j++) {
            View item = View.inflate(mContext, R.layout.item_pos_tag, null);
            TextView tv = (TextView) item.findViewById(R.id.text_left_title);
            tv.setText(list.get(j).getPName());
            // Tag 0 draws the gray unselected style; any other value draws the white-on-filled
            // selected style.
            if (list.get(j).getTag() == 0) {
                tv.setTextColor(getResources().getColor(R.color.text_gray_new));
                tv.setBackgroundResource(R.drawable.part_shape_normal);
            } else {
                tv.setTextColor(getResources().getColor(R.color.white));
                tv.setBackgroundResource(R.drawable.send_bg);

            }
            // A final copy of j is needed because the anonymous listener cannot capture the
            // changing loop variable.
            final int num = j;
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    calling = list.get(num).getId();
                    // Only the tapped tag is restyled before the screen closes; the other tags
                    // keep their look.
                    tv.setTextColor(getResources().getColor(R.color.white));
                    tv.setBackgroundResource(R.drawable.send_bg);
                    Intent intent = new Intent();
                    intent.putExtra("calling", calling);
                    intent.putExtra("parent", lists.get(index).getId());
                    // PickScaleActivity opens this screen with request code 100 and reads both
                    // extras from this result.
                    setResult(UIHelper.RESULT_OK, intent);
                    finish();
                }
            });
            wel.addView(item);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set before initData inflates rows, and initUI must run first because
        // initCallingWel fills lin_wel.
        setContentView(R.layout.pick_callings_ui);
        mContext = this;
        initUI();
        initData();
    }
}
