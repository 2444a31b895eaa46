// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

/** No translation service: never initialized, no results. */
public class EMTranslationManager {
    EMTranslationManager() {
    }

    public boolean isInitialized() {
        return false;
    }

    public void translate(String msgId, String conversationId, String message, String targetLanguage, EMValueCallBack<EMTranslationResult> callback) {
        if (callback != null) {
            callback.onError(EMError.TRANSLATE_NOT_INIT, "translation not available");
        }
    }

    public EMTranslationResult getTranslationResult(String msgId) {
        return null;
    }

    public boolean isTranslationResultForMessage(String msgId) {
        return false;
    }

    public void removeTranslationResult(String msgId) {
    }

    public void updateTranslationResult(EMTranslationResult result) {
    }
}
