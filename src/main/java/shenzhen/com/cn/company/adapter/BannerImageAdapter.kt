/*
 * Binds each PickerItem to a banner page built from item_banner_imags. The page's img view shows
 * the item's image URL through Glide, or the banner mipmap when the URL is empty.
 */
package shenzhen.com.cn.company.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import picker.PickerItem

import shenzhen.com.cn.R
import shenzhen.com.cn.WuerbaApplication

import com.bumptech.glide.request.RequestOptions

class BannerImageAdapter : BaseBannerAdapter<PickerItem>() {
    override fun bindData(
        holder: BaseViewHolder<PickerItem>,
        data: PickerItem,
        position: Int,
        pageSize: Int
    ) {
        val imageView = holder.findViewById<ImageView>(R.id.img)

        //加载网络图片 可在此处使用自己项目中的图片加载框架
        if (!TextUtils.isEmpty(data.getImageUrl())) {
            // Loads with the application context and shows the same banner mipmap as placeholder,
            // so empty and still-loading pages look the same.
            Glide.with(WuerbaApplication.getInstance())
                .load(data.getImageUrl())
                .apply(RequestOptions.placeholderOf(R.mipmap.banner))
                .into(holder.findViewById<ImageView>(R.id.img))
        } else {
            imageView.setImageResource(R.mipmap.banner);
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_banner_imags
    }
}
