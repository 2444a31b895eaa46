/*
 * Gives the inherited message list one fixed header row that is always present, even while it is
 * empty. The row is a vertical LinearLayout built once in the constructor, served through a
 * one-item header adapter, and filled by callers via getHeadView().
 */
package shenzhen.com.cn.im.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;

/**
 * Message list of the chat (EaseUI list) with a header above the messages for the card views
 * (position, resume, helpdesk welcome) that the chat screens add to getHeadView().
 */
public class IMChatMessageListLayout extends EaseChatMessageListLayout {
    /**
     * The single header instance lives as long as this layout, so views added to it survive list
     * refreshes.
     */
    private final LinearLayout headView;

    public IMChatMessageListLayout(Context context) {
        this(context, null);
    }

    public IMChatMessageListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headView = new LinearLayout(context);
        headView.setOrientation(LinearLayout.VERTICAL);
        // RecyclerView.LayoutParams are needed because the header becomes a RecyclerView item.
        // Width fills the list and height wraps its children, so an empty header takes no space.
        headView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addHeaderAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A view can have only one parent, so if the adapter creates a holder again the
                // header is first detached from its old parent; otherwise adding it would throw.
                if (headView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) headView.getParent()).removeView(headView);
                }
                return new RecyclerView.ViewHolder(headView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Always one header row, whatever it contains.
                return 1;
            }
        });
    }

    public ViewGroup getHeadView() {
        return headView;
    }
}
