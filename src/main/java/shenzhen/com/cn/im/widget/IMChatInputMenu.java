/*
 * Builds the chat input bar: a text box with send, emoji, "more" and quick-reply buttons over a
 * set of panels, of which showPanel shows at most one and keeps the toggle buttons in step.
 * Sending, extend-item clicks and press-to-speak touches go out through the single Listener set by
 * setListener. Extend items come in from outside through IChatExtendMenu, and quick replies
 * through setWords. Tapping a quick reply only puts its text into the box and closes the panels;
 * sending stays with the send button.
 */
package shenzhen.com.cn.im.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.modules.chat.EaseEmojiconMenu;
import com.hyphenate.easeui.modules.chat.interfaces.EaseEmojiconMenuListener;
import com.hyphenate.easeui.utils.EaseSmileUtils;

import java.util.ArrayList;
import java.util.List;

import shenzhen.com.cn.R;
import shenzhen.com.cn.databinding.EaseChatMenuItemBinding;
import shenzhen.com.cn.databinding.ImLayoutChatExtendMenuBinding;
import shenzhen.com.cn.databinding.ImWidgetChatInputMenuContainerBinding;
import shenzhen.com.cn.databinding.ImWidgetChatPrimaryMenuBinding;
import shenzhen.com.cn.im.model.ItemEntity;
import shenzhen.com.cn.im.ui.ChatWordListActivity;
import shenzhen.com.cn.im.widget.interfaces.IChatExtendMenu;

/**
 * Chat input: text box with send, emoji, "more" (extend items: voice, camera, picture) and the
 * quick-reply list; the voice panel holds the press-to-speak button.
 */
public class IMChatInputMenu extends LinearLayout {

    /**
     * Single receiver for what the user does in this view; when none is set, sends are ignored and
     * speak touches are not consumed.
     */
    public interface Listener {
        void onSendMessage(String content);

        void onExtendMenuItemClick(View view, int itemId);

        boolean onPressToSpeakBtnTouch(View v, android.view.MotionEvent event);
    }

    private final ImWidgetChatPrimaryMenuBinding primary;
    private final ImLayoutChatExtendMenuBinding extend;
    private final PrimaryMenu primaryMenu = new PrimaryMenu();
    private final ExtendMenu extendMenu = new ExtendMenu();
    /**
     * Backing list of wordAdapter, replaced as a whole by setWords.
     */
    private final List<ItemEntity> words = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> wordAdapter;
    private Listener listener;

    public IMChatInputMenu(Context context) {
        this(context, null);
    }

    public IMChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        ImWidgetChatInputMenuContainerBinding container = ImWidgetChatInputMenuContainerBinding.inflate(inflater, this, true);
        primary = ImWidgetChatPrimaryMenuBinding.inflate(inflater, container.primaryMenuContainer, true);
        extend = ImLayoutChatExtendMenuBinding.inflate(inflater, container.extendMenuContainer, true);

        // Extend items are laid out four to a row.
        extend.rvExtendMenu.setLayoutManager(new GridLayoutManager(context, 4));
        extend.rvExtendMenu.setAdapter(extendMenu);
        extend.wordList.setLayoutManager(new LinearLayoutManager(context));
        wordAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used for
                // plain rows.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.word_item_ui, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                final ItemEntity item = words.get(position);
                ((TextView) holder.itemView.findViewById(R.id.name)).setText(item.getName());
                holder.itemView.setOnClickListener(v -> {
                    // The text is placed in the box, not sent, and all panels close.
                    setText(item.getName());
                    showPanel(null);
                });
            }

            @Override
            public int getItemCount() {
                return words.size();
            }
        };
        extend.wordList.setAdapter(wordAdapter);
        extend.wordSetting.setOnClickListener(v -> openWordSetting());

        EaseEmojiconMenu emojiconMenu = new EaseEmojiconMenu(context);
        emojiconMenu.init();
        emojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(Object emojicon) {
                // Only emojicons that have text are appended, at the end of the box rather than at
                // the cursor.
                if (emojicon instanceof EaseEmojicon && ((EaseEmojicon) emojicon).getEmojiText() != null) {
                    primary.etSendmessage.append(EaseSmileUtils.getSmiledText(getContext(), ((EaseEmojicon) emojicon).getEmojiText()));
                }
            }
        });
        primary.rlFace.addView(emojiconMenu);

        // The content is trimmed only to test for emptiness: whitespace-only text is not sent and
        // stays in the box, while real text is sent as typed and the box is cleared before the
        // listener runs.
        primary.btnSend.setOnClickListener(v -> {
            String content = primary.etSendmessage.getText().toString();
            if (!TextUtils.isEmpty(content.trim()) && listener != null) {
                primary.etSendmessage.setText("");
                listener.onSendMessage(content);
            }
        });
        // The click has already toggled the checked state, so checked shows the extend grid and
        // unchecked hides every panel.
        primary.btnMore.setOnClickListener(v -> showPanel(primary.btnMore.isChecked() ? extend.rvExtendMenu : null));
        primary.commonWordView.setOnClickListener(v -> showPanel(primary.commonWordView.isChecked() ? extend.commonWordLayout : null));
        // Two face icons swap places; showPanel shows the one that matches whether the emoji panel
        // is open.
        primary.ivFaceNormal.setOnClickListener(v -> showPanel(primary.rlFace));
        primary.ivFaceChecked.setOnClickListener(v -> showPanel(null));
        // Returns false without a listener, so the touch is not consumed.
        extend.btnPressToSpeak.setOnTouchListener((v, event) -> listener != null && listener.onPressToSpeakBtnTouch(v, event));
        // Starts with every panel hidden and the toggles unchecked.
        showPanel(null);
    }

    /** Shows one of the panels under the text box (null hides them all). */
    private void showPanel(View panel) {
        // Every panel not passed is hidden, so passing null or an unknown view hides them all.
        View[] panels = {extend.rvExtendMenu, extend.commonWordLayout, extend.btnPressToSpeak, primary.rlFace};
        for (View p : panels) {
            p.setVisibility(p == panel ? VISIBLE : GONE);
        }
        // The toggles are reset from the panel actually shown, so opening the emoji or voice panel
        // also unchecks "more" and quick reply.
        primary.btnMore.setChecked(panel == extend.rvExtendMenu);
        primary.commonWordView.setChecked(panel == extend.commonWordLayout);
        primary.ivFaceNormal.setVisibility(panel == primary.rlFace ? GONE : VISIBLE);
        primary.ivFaceChecked.setVisibility(panel == primary.rlFace ? VISIBLE : GONE);
    }

    /** Voice panel (press to speak). */
    public void showVoicePanel() {
        showPanel(extend.btnPressToSpeak);
    }

    /** Quick-reply settings: add, edit, delete (the list posts ItemEntity events back). */
    private void openWordSetting() {
        getContext().startActivity(new Intent(getContext(), ChatWordListActivity.class));
    }

    void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given items; null is treated as an empty list, which shows the empty notice
     * instead of the list.
     */
    public void setWords(List<ItemEntity> list) {
        words.clear();
        if (list != null) {
            words.addAll(list);
        }
        extend.txtEmpty.setVisibility(words.isEmpty() ? VISIBLE : GONE);
        extend.wordList.setVisibility(words.isEmpty() ? GONE : VISIBLE);
        wordAdapter.notifyDataSetChanged();
    }

    public void setText(String text) {
        // Passing null empties the box and skips moving the cursor.
        primary.etSendmessage.setText(text);
        if (text != null) {
            // Puts the cursor after the new text so typing continues at the end.
            primary.etSendmessage.setSelection(primary.etSendmessage.getText().length());
        }
    }

    public PrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public IChatExtendMenu getChatExtendMenu() {
        return extendMenu;
    }

    public class PrimaryMenu {
        public EditText getEditText() {
            return primary.etSendmessage;
        }
    }

    private class ExtendMenu extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IChatExtendMenu {
        /**
         * Each entry is {name resource, drawable resource, item id}, read back by position in
         * onBindViewHolder.
         */
        private final List<int[]> items = new ArrayList<>();

        @Override
        public void clear() {
            items.clear();
            notifyDataSetChanged();
        }

        @Override
        public void registerMenuItem(int nameRes, int drawableRes, int itemId) {
            // Items are appended in call order, duplicates included, and the whole grid is
            // refreshed.
            items.add(new int[]{nameRes, drawableRes, itemId});
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(EaseChatMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The item is captured per bind, so a recycled view reports the id of its current
            // position.
            final int[] item = items.get(position);
            EaseChatMenuItemBinding b = EaseChatMenuItemBinding.bind(holder.itemView);
            b.text.setText(item[0]);
            b.image.setImageResource(item[1]);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The id registered for the item is passed back, not its position.
                    listener.onExtendMenuItemClick(v, item[2]);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
