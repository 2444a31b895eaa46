// Stand-in for the Easemob IM SDK (com.hyphenate.chat): small working replacement, only the members the app and EaseIMKit use.
package com.hyphenate.chat;

public class EMTranslationResult {
    private boolean showTranslation;
    private String translatedText;
    private int translateCount;

    public boolean showTranslation() {
        return showTranslation;
    }

    public void setShowTranslation(boolean show) {
        showTranslation = show;
    }

    public String translatedText() {
        return translatedText;
    }

    public int translateCount() {
        return translateCount;
    }
}
