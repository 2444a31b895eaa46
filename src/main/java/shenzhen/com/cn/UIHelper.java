/*
 * Holds shared constants: list action and data states, page sizes, activity request codes,
 * create/edit markers, chat list item identifiers and message attribute keys. Fields in an
 * interface are implicitly public static final, so any class reads them directly.
 */
package shenzhen.com.cn;

public interface UIHelper {
	/**
	 * Actions 1 to 3 and data states 4 to 7 use separate values, so one int can be checked against
	 * either group without overlap.
	 */
	public final static int LISTVIEW_ACTION_INIT = 1;
	public final static int LISTVIEW_ACTION_REFRESH = 2;
	public final static int LISTVIEW_ACTION_SCROLL = 3;

	public final static int LISTVIEW_DATA_FULL = 4;
	public final static int LISTVIEW_DATA_MORE = 5;
	public final static int LISTVIEW_DATA_EMPTY = 6;
	public final static int LISTVIEW_DATA_LOADING = 7;
	public final static int PAGE_SIZE = 10;// 默认分页大小
	public final static int PAGE_SIZE1 = 5;// 默认分页大小

	/**
	 * The request codes (0, 2, 4, then 6 to 10) are all distinct, so a result handler can tell
	 * each calling screen apart by its code.
	 */
	public final static int REQUEST_CREATE_WORK_EXP = 0;
	public final static int REQUEST_CREATE_EDU_EXP = 2;
	public final static int REQUEST_CREATE_PRO_EXP = 4;
	public final static int REQUEST_CURRENT_STATE = 6;
	public final static int REQUEST_INTRO_FOR_WORD = 7;
	public final static int REQUEST_MY_BRIGHT = 8;
	public final static int REQUEST_BASIC_DATA = 9;
	public final static int REQUEST_JOB_INTENSION=10;
	
	/**
	 * The markers are strings, "1" for create and "0" for edit, so they are compared with equals
	 * rather than ==.
	 */
	public final static String CREATE_TYPE = "1";
	public final static String EDIT_TYPE = "0";

	/**
	 * 0x00000100 is 256.
	 */
	public final static int RESULT_OK = 0x00000100;
	
	String NEW_FRIENDS_USERNAME = "item_new_friends";
	String GROUP_USERNAME = "item_groups";
	String CHAT_ROOM = "item_chatroom";
	String CHAT_ROBOT = "item_robots";
	String ACCOUNT_REMOVED = "account_removed";
	
	String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
	String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
	String  MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";

}
