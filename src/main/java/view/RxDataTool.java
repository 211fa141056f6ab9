package view;

import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks, plus reading the trimmed text of text fields.
 */
public class RxDataTool {

    /** True for null, and for an empty text, collection, map or array. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Uses reflection so primitive arrays such as int[] are covered too; any other object
        // counts as non-empty.
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }

    /** True for null, "" and the text "null". */
    public static boolean isNullString(String str) {
        return str == null || str.length() == 0 || "null".equals(str);
    }

    public static String getEdtext(EditText editText) {
        // Trims surrounding whitespace, so a field holding only spaces reads as "".
        return editText.getText().toString().trim();
    }

    public static String getTextView(TextView textView) {
        return textView.getText().toString().trim();
    }
}
