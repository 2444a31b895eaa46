/*
 * Callback contract for HTTP helpers: required failure and single-result methods, plus optional
 * no-op overloads and a progress hook.
 */
package shenzhen.com.cn.common.http;

public abstract class BaseCallBack {
	public abstract void failed(Object error);
	
	public abstract void success(Object data);
	
	public void success(Object... data){}
	
	public void success(){}
	
	public void progress(long lengthUploaded, long total, Object tag){}
}
