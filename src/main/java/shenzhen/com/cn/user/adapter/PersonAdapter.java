package shenzhen.com.cn.user.adapter;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import shenzhen.com.cn.common.util.ImageLoader;

import shenzhen.com.cn.R;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.common.util.SmileUtils;

/**
 * Adapter for the chat conversation list. Type 0 reads the boss name and photo from the last
 * message. Any other type reads the personal ones.
 */
public class PersonAdapter extends ArrayAdapter<EMConversation> {

    private int type = 0;
    private Context context;
    private List<EMConversation> conversationList;
    private List<EMConversation> copyConversationList;
    private ConversationFilter conversationFilter;
    private boolean notiyfyByFilter;

    /**
     * objects is both the ArrayAdapter's backing list and conversationList, so a published filter
     * result changes what is displayed. copyConversationList is a separate snapshot used to
     * restore the full list.
     */
    public PersonAdapter(Context context, int resource, List<EMConversation> objects, int t) {
        super(context, resource, objects);
        conversationList = objects;
        copyConversationList = new ArrayList<EMConversation>();
        copyConversationList.addAll(objects);
        this.context = context;
        type = t;
    }

    /**
     * 取得字符串资源
     */
    String getStrng(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    @Override
    public Filter getFilter() {
        // The filter is created once and keeps a reference to conversationList, not a copy.
        if (conversationFilter == null) {
            conversationFilter = new ConversationFilter(conversationList);
        }
        return conversationFilter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.person_item, null);

            holder.item_user_img = (ImageView) convertView.findViewById(R.id.item_user_img);
            holder.item_user_name = (TextView) convertView.findViewById(R.id.item_user_name);
            holder.item_time = (TextView) convertView.findViewById(R.id.item_time);
            holder.item_desc = (TextView) convertView.findViewById(R.id.item_desc);
            holder.unreadLabel = (TextView) convertView.findViewById(R.id.unread_msg_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 获取与此用户/群组的会话
        EMConversation conversation = getItem(position);
        String username = conversation.conversationId();
        EMMessage lastMessage;

        // An exception while reading the last message or its attributes is only printed. The row
        // then keeps whatever avatar and name the recycled view already had.
        try {
            lastMessage = conversation.getLastMessage();
            if (type == 0) {
                if (!lastMessage.getStringAttribute("bossPhoto").equals("")) {
                    ImageLoader.loadImage(context, lastMessage.getStringAttribute("bossPhoto"), R.mipmap.user_default, holder.item_user_img);
                } else {
                    holder.item_user_img.setImageResource(R.mipmap.user_default);
                }
                holder.item_user_name.setText(lastMessage.getStringAttribute("bossName"));
            } else {
                if (!lastMessage.getStringAttribute("personalPhoto").equals("")) {
                    ImageLoader.loadImage(context, lastMessage.getStringAttribute("personalPhoto"), R.mipmap.user_default, holder.item_user_img);
                } else {
                    holder.item_user_img.setImageResource(R.mipmap.user_default);
                }
                holder.item_user_name.setText(lastMessage.getStringAttribute("personalName"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // INVISIBLE keeps the badge's space, so rows line up whether or not they have unread
        // messages.
        if (conversation.getUnreadMsgCount() > 0) {
            // 显示与此用户的消息未读数
            holder.unreadLabel
                    .setText(String.valueOf(conversation.getUnreadMsgCount()));
            holder.unreadLabel.setVisibility(View.VISIBLE);
        } else {
            holder.unreadLabel.setVisibility(View.INVISIBLE);
        }

        // Digest and time are set only when the conversation has at least one message.
        if (conversation.getAllMsgCount() != 0) {
            // 把最后一条消息的内容作为item的message内容
            EMMessage lastMessageToShow = conversation.getLastMessage();
            Spannable span = SmileUtils.getSmiledText(context,
                    CommonUtils.getMessageDigest(lastMessageToShow, (getContext())));
            holder.item_desc.setText(span);

            holder.item_time.setText(DateUtils.getTimestampString(new Date(lastMessageToShow
                    .getMsgTime())));
        }

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The snapshot is refreshed only for changes that do not come from the filter, so an empty
        // prefix restores the latest full list.
        super.notifyDataSetChanged();
        if (!notiyfyByFilter) {
            copyConversationList.clear();
            copyConversationList.addAll(conversationList);
            notiyfyByFilter = false;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        TextView item_desc;
        TextView item_time;
        ImageView item_user_img;
        TextView item_user_name;
        TextView unreadLabel;
    }

    private class ConversationFilter extends Filter {
        List<EMConversation> mOriginalValues = null;

        public ConversationFilter(List<EMConversation> mList) {
            mOriginalValues = mList;
        }

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalValues == null) {
                mOriginalValues = new ArrayList<EMConversation>();
            }
            // An empty or null prefix returns the snapshot list itself as the result.
            if (prefix == null || prefix.length() == 0) {
                results.values = copyConversationList;
                results.count = copyConversationList.size();
            } else {
                String prefixString = prefix.toString();
                final int count = mOriginalValues.size();
                final List<EMConversation> newValues = new ArrayList<EMConversation>();

                for (int i = 0; i < count; i++) {
                    final EMConversation value = mOriginalValues.get(i);
                    String username = value.conversationId();

                    // A conversation matches if its id, or any space-separated word in it, starts
                    // with the prefix. The check is case-sensitive, e.g. "ab cd" matches "cd".
                    if (username.startsWith(prefixString)) {
                        newValues.add(value);
                    } else {
                        final String[] words = username.split(" ");
                        final int wordCount = words.length;

                        for (int k = 0; k < wordCount; k++) {
                            if (words[k].startsWith(prefixString)) {
                                newValues.add(value);
                                break;
                            }
                        }
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // mOriginalValues is this same list, so each later non-empty prefix searches only what
            // the previous result left.
            conversationList.clear();
            conversationList.addAll((List<EMConversation>) results.values);
            if (results.count > 0) {
                // The flag tells notifyDataSetChanged not to overwrite the snapshot with the
                // filtered list.
                notiyfyByFilter = true;
                notifyDataSetChanged();
            } else {
                // A result with no matches invalidates the list instead of notifying a change.
                notifyDataSetInvalidated();
            }
        }
    }

}
