/*
 * Hosts one conversation in an IMChatLayout and sends pictures chosen from the gallery or taken
 * with the camera. onViewCreated reads the arguments into fields, then calls initView,
 * initListener and initData in that order, so the layout is initialised with the conversation
 * before listeners are set and data is loaded. selectPicFromLocal and selectPicFromCamera start
 * activities whose results come back through onActivityResult, which picks the image source by
 * request code. The chat and menu callbacks do nothing here and are left for subclasses.
 */
package shenzhen.com.cn.im.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.modules.chat.interfaces.OnChatLayoutListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnMenuChangeListener;
import com.hyphenate.easeui.modules.chat.interfaces.OnTranslateMessageListener;
import com.hyphenate.easeui.modules.menu.EasePopupWindowHelper;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.hyphenate.easeui.utils.EaseCompat;

import java.io.File;

import shenzhen.com.cn.databinding.FragmentChatListBinding;
import shenzhen.com.cn.im.widget.IMChatLayout;

/**
 * Base of the chat fragments: opens the conversation of the arguments ("conversationId",
 * "chatType", "bossUserId", "bossPosId", "personalUserid") in an IMChatLayout and sends the
 * picked or photographed pictures. Subclasses extend initView/initListener/initData.
 */
public class IMChatFragment extends Fragment implements OnChatLayoutListener, OnMenuChangeListener, OnTranslateMessageListener {
    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result; they
     * must stay distinct.
     */
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;

    /**
     * Set in onAttach by casting the context, so the host must be an Activity or the cast throws.
     */
    protected Activity mContext;
    protected IMChatLayout chatLayout;
    protected String conversationId;
    /**
     * Stays 1 when the arguments are missing or have no "chatType".
     */
    protected int chatType = 1;
    /**
     * Each is 0 when its key is absent, because getInt has no default given here.
     */
    protected int bossUserId, bossPosId, personalUserid;
    /**
     * File the camera writes to; onActivityResult only sends it if it still exists.
     */
    private File cameraFile;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentChatListBinding binding = FragmentChatListBinding.inflate(inflater, container, false);
        chatLayout = binding.layoutChat;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, conversationId stays null and chatLayout.init receives null.
        Bundle args = getArguments();
        if (args != null) {
            conversationId = args.getString("conversationId");
            chatType = args.getInt("chatType", 1);
            bossUserId = args.getInt("bossUserId");
            bossPosId = args.getInt("bossPosId");
            personalUserid = args.getInt("personalUserid");
        }
        // Subclasses override these three; anything an override needs from the arguments is
        // already in the fields at this point.
        initView();
        initListener();
        initData();
    }

    public void initView() {
        chatLayout.init(conversationId, chatType);
    }

    public void initListener() {
        chatLayout.setOnChatLayoutListener(this);
        chatLayout.setOnPopupWindowItemClickListener(this);
    }

    public void initData() {
        chatLayout.loadDefaultData();
    }

    protected void selectPicFromLocal() {
        EaseCompat.openImage(this, REQUEST_CODE_LOCAL);
    }

    protected void selectPicFromCamera() {
        // The returned file is kept because the camera result intent carries no image URI for this
        // path.
        cameraFile = EaseCompat.takePicture(this, REQUEST_CODE_CAMERA);
    }

    /** Opens the voice panel of the input menu (press to speak). */
    protected void selectVioce() {
        chatLayout.getChatInputMenu().showVoicePanel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or photo sends nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The gallery result carries the image URI in the intent; the camera result uses the saved
        // file instead.
        if (requestCode == REQUEST_CODE_LOCAL && data != null && data.getData() != null) {
            chatLayout.sendImageMessage(data.getData());
        } else if (requestCode == REQUEST_CODE_CAMERA && cameraFile != null && cameraFile.exists()) {
            chatLayout.sendImageMessage(Uri.fromFile(cameraFile));
        }
    }

    /**
     * These callbacks return false or do nothing, leaving the chat layout's own handling in place
     * unless a subclass overrides them.
     */
    @Override
    public boolean onBubbleClick(EMMessage message) {
        return false;
    }

    @Override
    public boolean onBubbleLongClick(View v, EMMessage message) {
        return false;
    }

    @Override
    public void onUserAvatarClick(String username) {
    }

    @Override
    public void onUserAvatarLongClick(String username) {
    }

    @Override
    public void onChatExtendMenuItemClick(View view, int itemId) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onChatError(int code, String errorMsg) {
    }

    @Override
    public void onPreMenu(EasePopupWindowHelper helper, EMMessage message, View v) {
    }

    @Override
    public boolean onMenuItemClick(MenuItemBean item, EMMessage message) {
        return false;
    }

    @Override
    public void translateMessageSuccess(EMMessage message) {
    }

    @Override
    public void translateMessageFail(EMMessage message, int code, String error) {
    }
}
