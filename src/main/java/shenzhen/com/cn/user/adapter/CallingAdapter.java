package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.CallingEntity;

/**
 * 行业列表（弹窗里的单列），每行显示行业名称。
 */
public class CallingAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<CallingEntity> list;
    private final int type;

    public CallingAdapter(Context context, ArrayList<CallingEntity> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CallingEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_calling, null);
        }
        TextView name = convertView.findViewById(R.id.tv_call_name);
        name.setText(list.get(position).getPName());
        // type 1：标出选中项
        name.setSelected(type == 1 && list.get(position).isClick());
        return convertView;
    }
}
