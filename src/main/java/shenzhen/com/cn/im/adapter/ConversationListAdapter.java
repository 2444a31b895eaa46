/*
 * RecyclerView adapter for the chat conversation list; Holder.bind fills each row from the
 * conversation and its last message. The partner's name and photo are read from attributes on that
 * last message. The boss keys are used when the stored role value is "1", and the personal keys
 * otherwise.
 */
package shenzhen.com.cn.im.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.util.DateUtils;

import java.util.Date;

import shenzhen.com.cn.common.util.ImageLoader;
import shenzhen.com.cn.common.util.UserPrefs;
import shenzhen.com.cn.common.util.CommonUtils;
import shenzhen.com.cn.user.adapter.BaseRecyclerViewAdapter;

/**
 * Conversation rows: the partner's name and photo (from the last message's attributes: the boss
 * on the job-seeker side, the job seeker on the company side), last message, time and unread count.
 */
public class ConversationListAdapter extends BaseRecyclerViewAdapter<EMConversation, ConversationListAdapter.Holder> {

    public ConversationListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // R here is com.hyphenate.easeui.R, so the row layout and its view ids come from EaseUI.
        return new Holder(parent, R.layout.ease_item_row_chat_history);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(getItem(position));
    }

    class Holder extends BaseRecyclerViewAdapter.ViewHolder {
        private final ImageView avatar;
        private final TextView name, message, time, unread;

        Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            avatar = findViewById(R.id.avatar);
            name = findViewById(R.id.name);
            message = findViewById(R.id.message);
            time = findViewById(R.id.time);
            unread = findViewById(R.id.unread_msg_number);
        }

        void bind(EMConversation conversation) {
            EMMessage last = conversation.getLastMessage();
            // The value read from UserPrefs slot 5 decides the keys: "1" selects the boss
            // attributes, and any other value or null selects the personal ones.
            boolean user = "1".equals(UserPrefs.read(getContext(), 5));
            // A conversation with no last message gets empty name, photo, message and time.
            String nick = last == null ? "" : last.getStringAttribute(user ? "bossName" : "personalName", "");
            String photo = last == null ? "" : last.getStringAttribute(user ? "bossPhoto" : "personalPhoto", "");
            // Falls back to the conversation id when the name is empty or the literal text "null".
            name.setText(TextUtils.isEmpty(nick) || "null".equals(nick) ? conversation.conversationId() : nick);
            // user_default is the placeholder image handed to ImageLoader along with the photo
            // path.
            ImageLoader.loadImage(getContext(), photo, shenzhen.com.cn.R.mipmap.user_default, avatar);
            message.setText(last == null ? "" : CommonUtils.getMessageDigest(last, getContext()));
            // getMsgTime is in milliseconds and is formatted by the SDK's DateUtils.
            time.setText(last == null ? "" : DateUtils.getTimestampString(new Date(last.getMsgTime())));
            int count = conversation.getUnreadMsgCount();
            unread.setText(String.valueOf(count));
            // INVISIBLE rather than GONE keeps the badge's space, so the row layout stays the same
            // with or without unread messages.
            unread.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
