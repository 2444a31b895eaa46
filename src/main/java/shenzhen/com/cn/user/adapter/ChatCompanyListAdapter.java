package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.user.entity.ZpCompanyEntity;

public class ChatCompanyListAdapter extends BaseRecyclerViewAdapter<ZpCompanyEntity, ChatCompanyListAdapter.CompanyHolder> {
    private Context context;
    private int type=0;

    public ChatCompanyListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public void onBindViewHolder(CompanyHolder holder, int position) {
		ZpCompanyEntity companyEntity=   getItem(position);
        // The logo takes precedence over the head photo. Only null is checked, so an empty string
        // still goes to the loader.
        try {
            if (companyEntity.getLogo()!=null){
                ImageLoader.loadImage(context,companyEntity.getLogo(), R.mipmap.imglogo,holder.iv_logo);
            }else if (companyEntity.getHeadPhoto()!=null){
               ImageLoader.loadImage(context,companyEntity.getHeadPhoto(), R.mipmap.imglogo,holder.iv_logo);
            }else {
                holder.iv_logo.setImageResource(R.mipmap.imglogo);
            }

        }catch (Exception e){
            e.printStackTrace();
            holder.iv_logo.setImageResource(R.mipmap.imglogo);
         }
       // With an empty name the text is cleared, so a reused holder does not keep the previous
       // row's company name.
       if (!TextUtils.isEmpty(companyEntity.getCompanyLongName())){
           // The name is parsed as HTML, so its markup is rendered.
           holder.tv_companyname.setText(Html.fromHtml(companyEntity.getCompanyLongName()));
       }else {
           holder.tv_companyname.setText("");
       }
       holder.tv_updatetime.setText(companyEntity.getCreateDateDescribe());
       holder.tv_name.setText(companyEntity.getUserName());
       // Only lookFlag 2 shows the dot. Both branches set visibility because holders are reused
       // between rows.
       if (companyEntity.getLookFlag()==2){
           holder.view_point.setVisibility(View.VISIBLE);
       }else {
           holder.view_point.setVisibility(View.GONE);
       }
    }

    @Override
    public CompanyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompanyHolder(parent, R.layout.item_chat_conmany_list);
    }

   public ChatCompanyListAdapter(Context context, int type) {
        super(context);
        this.context=context;
        this.type=type;
     }

    class CompanyHolder extends BaseRecyclerViewAdapter.ViewHolder {
        TextView tv_companyname,tv_name,tv_updatetime;
        ImageView iv_logo;
        View view_point;

        public CompanyHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            tv_companyname=(TextView) findViewById(R.id.tv_companyname);
            tv_name=(TextView) findViewById(R.id.tv_name);
            tv_updatetime=(TextView) findViewById(R.id.tv_updatetime);
            iv_logo=(ImageView)findViewById(R.id.iv_logo);
            view_point=findViewById(R.id.view_point);
        }
    }
}
