package display;

import java.util.ArrayList;
import java.util.List;

/**
 * Paths of the photos currently picked for upload; screens clear it when they start a new pick.
 */
public class ImageSelection {
    public static final List<String> selectedList = new ArrayList<>();
}
