/*
 * Gives typed access to the nomal_ques layout, whose root is itself a WebView. bind searches for
 * no children, so it succeeds for any WebView root. mainWebView and rootView hold the same object,
 * and getRootLayout and getRoot both return it.
 */
package shenzhen.com.cn.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NomalQuesBinding
{
    @NonNull
    private final WebView rootView;

    @NonNull
    public final WebView mainWebView;

    private NomalQuesBinding(@NonNull WebView rootView, @NonNull WebView mainWebView)
    {
        this.rootView = rootView;
        this.mainWebView = mainWebView;
    }

    @NonNull
    @SuppressLint({"NonConstantResourceId", "ResourceType"})
    public static NomalQuesBinding bind(@NonNull View rootView)
    {
        // A null root throws a NullPointerException with the message "rootView", not the
        // missing-view message the other bindings use.
        if (rootView == null)
        {
            throw new NullPointerException("rootView");
        }

        // The root is the only view, so mainWebView is just the root cast to WebView. A root of
        // another type throws ClassCastException here.
        WebView mainWebView = (WebView) rootView;

		 return new NomalQuesBinding((WebView) rootView, mainWebView);
    }

    @NonNull
    public static NomalQuesBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NomalQuesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflates without attaching so that bind receives the WebView root itself. A true flag
        // requires a non-null parent.
        View root = inflater.inflate(shenzhen.com.cn.R.layout.nomal_ques, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public WebView getRootLayout()
    {
        return rootView;
    }

    @NonNull
    public View getRoot()
    {
        return getRootLayout();
    }
}
