package shenzhen.com.cn;

/**
 * Base of the activities that host fragment tabs (getSupportFragmentManager); it shares
 * BaseActivity's helpers, setStatus() among them.
 */
public class BaseFragmentActivity extends BaseActivity {
}
