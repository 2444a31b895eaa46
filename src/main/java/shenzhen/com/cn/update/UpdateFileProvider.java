/*
 * Subclass of the AndroidX FileProvider that adds nothing to it.
 */
package shenzhen.com.cn.update;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
