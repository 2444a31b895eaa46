/*
 * Keeps an Android list screen's job rows in step with the server's record of which jobs the
 * current user has applied to or favourited. Each instance holds an Activity plus the one adapter
 * its constructor takes, and the type field decides which adapter the post methods refresh.
 * loadPartPostStatu and loadPosStatu send a batch of ids and mark matching rows with isSended 1.
 * attentionPart and attention favourite a single row and share the is_favire flag, so only one
 * request is pending at a time; on code 0 they mark the row and may log a history record through
 * IsFavoriteTask.
 */
package shenzhen.com.cn.common.util;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


import shenzhen.com.cn.R;
import shenzhen.com.cn.common.http.BaseCallBack;
import shenzhen.com.cn.common.http.HttpNet;
import shenzhen.com.cn.dao.PostDetailActivityDao;
import shenzhen.com.cn.user.activity.EditOrCreateEduExpActivity;
import shenzhen.com.cn.user.activity.EditOrCreateWorkExpActivity;
import shenzhen.com.cn.user.activity.GoodNessActivity;
import shenzhen.com.cn.user.activity.NewBasicDataActivity;
import shenzhen.com.cn.user.activity.SeeMyResumeActivity;
import shenzhen.com.cn.user.adapter.CommPosAdapter;
import shenzhen.com.cn.user.adapter.NearPosAdapter;
import shenzhen.com.cn.user.adapter.UserPartAdapter;
import shenzhen.com.cn.user.adapter.UserPostAdapter;
import shenzhen.com.cn.user.entity.PartEntity;
import shenzhen.com.cn.user.entity.PostEntity;

public class UpdateViewUtil {

	private Activity activity;
	private ListView listView;
	/**
	 * Each constructor fills only its own adapter and leaves the others null, so a caller must use
	 * the methods and type that match the adapter it passed.
	 */
	private CommPosAdapter posAdapter;
	private UserPartAdapter partAdapter;
	private UserPostAdapter userPostAdapter;
	private NearPosAdapter nearPosAdapter;
	/**
	 * Chooses the adapter that loadPosStatu and attention update: 1 means nearPosAdapter, 3 means
	 * userPostAdapter, and any other value calls posAdapter.updataView with listView.
	 */
	private int type = 0;
	/**
	 * Set true just before a favourite request and cleared in both callbacks, so while one request
	 * from this instance is pending, further calls to attentionPart or attention return at once.
	 */
	private boolean is_favire  = false;

	/**
	 * Leaves type at 0, so post updates go through posAdapter.updataView on listView.
	 */
	public UpdateViewUtil(Activity activity, ListView listView, CommPosAdapter posAdapter) {
		this.activity = activity;
		this.listView = listView;
		this.posAdapter = posAdapter;
	}

	/**
	 * partAdapter is used only by loadPartPostStatu and attentionPart, which ignore type.
	 */
	public UpdateViewUtil(Activity activity, UserPartAdapter partAdapter) {
		this.activity = activity;
		this.partAdapter = partAdapter;
		this.type = 0;
	}

	public UpdateViewUtil(Activity activity, UserPostAdapter userPostAdapter, int type) {
		this.activity = activity;
		this.userPostAdapter = userPostAdapter;
		this.type = type;
	}

	public UpdateViewUtil(Activity activity, NearPosAdapter nearPosAdapter, int type) {
		this.activity = activity;
		this.nearPosAdapter = nearPosAdapter;
		this.type = type;
	}

	/**
	 * 改变兼职的投简历状态
	 * @param list     填充的集合
	 * @param posList  全部职位的集合
	 */
	public void loadPartPostStatu(final List<PartEntity> list, final List<PartEntity> posList) {
		// Prefixes every id with a comma, so ids 5 and 7 give ",5,7", and replaceFirst drops the
		// first comma to give "5,7"; an empty list gives an empty string.
		StringBuilder postId = new StringBuilder();
		for (PartEntity postEntity : list) {
			postId.append(",");
			postId.append(postEntity.getPosId());
		}
		String posIds = postId.toString().replaceFirst(",", "");

		HashMap<String, String> param = new HashMap<String, String>();
		// userId is the value UserPrefs stores under key 2, the same value every request in this
		// class sends.
		param.put("userId", UserPrefs.read(activity, 2));
		param.put("posIds", posIds);
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/favorite/query/apply/result", param, new BaseCallBack() {

			@Override
			public void failed(Object result) {
			}

			@Override
			public void success(Object result) {
				try {
					JSONObject object = new JSONObject(result.toString());
					// Any code other than 0, or a data value of "null", leaves posList and the
					// adapter untouched.
					if (object.getInt("code") == 0 && !object.getString("data").equals("null")) {
						new ArrayList<>();
						JSONArray dataArray = object.getJSONArray("data");
						// 前后都有逗号，按完整的 id 匹配
						StringBuilder builder = new StringBuilder(",");
						for (int i = 0; i < dataArray.length(); i++) {
							builder.append(dataArray.getJSONObject(i).getString("posId"));
							builder.append(",");
						}
						for (int i = 0; i < posList.size(); i++) {
							// Example: with returned ids 5 and 9 the builder holds ",5,9,", so id
							// 5 matches while id 15 does not, because ",15," is not in it.
							if (builder.toString().contains("," + posList.get(i).getPosId() + ",")) {
								PartEntity post = posList.get(i);
								post.setIsSended(1);
								// Index i of posList is passed to the adapter as its row, so
								// posList must be in the adapter's order; rows reset to 0 are
								// changed in place but not pushed to the adapter.
								partAdapter.setItem(i, post);
							} else {
								PartEntity post = posList.get(i);
								post.setIsSended(0);
							}
							posList.set(i, posList.get(i));
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 改变普通、附近、下一页job职位的投简历状态
	 * @param list     填充的集合
	 * @param posList  全部职位的集合
	 */
	public void loadPosStatu(final List<PostEntity> list, final List<PostEntity> posList) {
		StringBuilder postId = new StringBuilder();
		for (PostEntity postEntity : list) {
			postId.append(",");
			postId.append(postEntity.getPosId());
		}
		// Same join as in loadPartPostStatu, here over string ids.
		String posIds = postId.toString().replaceFirst(",", "");

		HashMap<String, String> param = new HashMap<String, String>();
		param.put("userId", UserPrefs.read(activity, 2));
		param.put("posIds", posIds);
		HttpNet.doHttpRequestWithType(HttpNet.POST, "http://boss.example/favorite/query/apply/result", param, new BaseCallBack() {

			@Override
			public void failed(Object error) {
			}

			@Override
			public void success(Object result) {
				try {
					JSONObject object = new JSONObject(result.toString());
					if (object.getInt("code") == 0 && !object.getString("data").equals("null")) {
						new ArrayList<>();
						JSONArray dataArray = object.getJSONArray("data");
						// 前后都有逗号，按完整的 id 匹配
						StringBuilder builder = new StringBuilder(",");
						for (int i = 0; i < dataArray.length(); i++) {
							builder.append(dataArray.getJSONObject(i).getString("posId"));
							builder.append(",");
						}
						for (int i = 0; i < posList.size(); i++) {
							if (builder.toString().contains("," + posList.get(i).getPosId() + ",")) {
								PostEntity post = posList.get(i);
								post.setIsSended(1);
								// The row is refreshed only through the adapter chosen by type.
								if (type == 1) {
									nearPosAdapter.setItem(i, post);
								} else if (type == 3) {
									userPostAdapter.setItem(i, post);
								} else {
									posAdapter.updataView(i, listView);
								}
							} else {
								PostEntity post = posList.get(i);
								post.setIsSended(0);
							}
							posList.set(i, posList.get(i));
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 兼职下简历上老板收藏功能接口
	 */
	public void attentionPart(final List<PartEntity> list, final int position) {
		// Returns without a request while an earlier favourite call from this instance is still
		// pending.
		if (is_favire) {
			return;
		}
		final PartEntity partEntity = list.get(position);
		final int posId = partEntity.getPosId();
		// The entity's userId is kept as a string for the comparison with the current user and is
		// sent to IsFavoriteTask as bossId.
		final String userId = partEntity.getUserId() + "";

		HashMap<String, String> param = new HashMap<String, String>();
		param.put("userId", UserPrefs.read(activity, 2));
		param.put("posId", posId + "");
		// Both callbacks lower the flag again, so a failed request does not block later taps.
		is_favire = true;
		PostDetailActivityDao.attentionInfo(1, "http://boss.example/favorite/savePositionFavorite.do", param, new BaseCallBack() {
			@Override
			public void failed(Object error) {
				is_favire = false;
			}

			@Override
			public void success(Object result) {
				is_favire = false;
				// The server's msg is shown for every response, before the code is examined.
				ToastDialog.showToast(activity, GsonUtils.getJsonForString(result.toString(), "msg"));
				int code = GsonUtils.getJsonForInt(result.toString(), "code");
				if (code == 0) {
					// No history record is written when the entity's userId equals the current
					// user's stored id.
					if(!userId.equals(UserPrefs.read(activity, 2))){
						IsFavoriteTask(0,userId,posId+"");
					}
					PartEntity post = partEntity;
					post.setIsSended(1);
					list.set(position, post);
					partAdapter.setItem(position, post);
				} else if (code == 100) {
					Intent intent = new Intent(activity, NewBasicDataActivity.class).putExtra("from", 1);
					activity.startActivity(intent);
				} else if (code == 101) {
					Intent intent = new Intent(activity, SeeMyResumeActivity.class);
					activity.startActivity(intent);
				} else if (code == 102) {
					Intent intent = new Intent(activity, EditOrCreateEduExpActivity.class);
					// Codes 102 and 103 pass type "1" and from 1, while code 100 passes only from
					// 1.
					intent.putExtra("type", "1");
					intent.putExtra("from", 1);
					activity.startActivity(intent);
				} else if (code == 103) {
					Intent intent = new Intent(activity, EditOrCreateWorkExpActivity.class);
					intent.putExtra("type", "1");
					intent.putExtra("from", 1);
					activity.startActivity(intent);
				} else if (code == 104){
					Intent intent = new Intent(activity,GoodNessActivity.class);
					activity.startActivity(intent);
				}
			}
		});
	}

	/**
	 * 点击收藏功能接口
	 */
	public void attention(final int position, final List<PostEntity> list) {
		if (is_favire) {
			return;
		}
		final PostEntity postEntity = list.get(position);
		final String posId = postEntity.getPosId();
		final String userId = postEntity.getUserId();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("userId", UserPrefs.read(activity, 2));
		param.put("posId", posId);
		is_favire  = true;
		PostDetailActivityDao.attentionInfo(1, "http://boss.example/favorite/savePositionFavorite.do", param, new BaseCallBack() {

			@Override
			public void failed(Object error) {
				is_favire  = false;
				// Unlike attentionPart, a failed request here shows a generic network error toast.
				ToastDialog.showToast(activity,activity.getString(R.string.http_exception_error));
			}

			@Override
			public void success(Object result) {
				is_favire  = false;
				// A body of exactly "0" is skipped with no toast and no row change.
				if (!"0".equals(result.toString())) {
					JSONObject jObject;
					try {
						jObject = new JSONObject(result.toString());
						int code = jObject.getInt("code");
						if (code == 0) {
							if(!userId.equals(UserPrefs.read(activity, 2))){
								IsFavoriteTask(0,userId,posId);
							}
							PostEntity post = postEntity;
							post.setIsSended(1);
							list.set(position,post);
							if (type == 1) {
								nearPosAdapter.setItem(position, post);
							} else if (type == 3) {
								userPostAdapter.setItem(position, post);
							} else {
								posAdapter.updataView(position, listView);
							}
						} else if (code == 100) {
							Intent intent = new Intent(activity, NewBasicDataActivity.class).putExtra("from", 1);
							activity.startActivity(intent);
						} else if (code == 101) {
							Intent intent = new Intent(activity, SeeMyResumeActivity.class);
							activity.startActivity(intent);
						} else if (code == 102) {
							Intent intent = new Intent(activity, EditOrCreateEduExpActivity.class);
							intent.putExtra("type", "1");
							intent.putExtra("from", 1);
							activity.startActivity(intent);
						} else if (code == 103) {
							Intent intent = new Intent(activity, EditOrCreateWorkExpActivity.class);
							intent.putExtra("type", "1");
							intent.putExtra("from", 1);
							activity.startActivity(intent);
						} else if (code == 104){
							Intent intent = new Intent(activity,GoodNessActivity.class);
							activity.startActivity(intent);
						}
						// The toast comes after any navigation and is shown for every code; if msg
						// is absent, the JSONException is only printed.
						ToastDialog.showToast(activity, jObject.getString("msg"));
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
		});
	}
	
	/**
	 * 简历历史记录
	 */
	private void IsFavoriteTask(int type, String bossId, String posId) {
		// Sends the current user as personId with the given bossId, posId and operateType; both
		// callbacks ignore the outcome, and the type parameter hides the field of the same name.
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("personId", UserPrefs.read(activity, 2));
		params.put("bossId", bossId);
		params.put("posId", posId);
		params.put("operateType", type + "");
		PostDetailActivityDao.isFavorite(1, "http://boss.example/boss/saveBossHistory.do", params, new BaseCallBack() {

			@Override
			public void failed(Object error) {
			}

			@Override
			public void success(Object result) {

			}
		});
	}
}
