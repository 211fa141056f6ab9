package com.my.organizat.xiangyuproject.uitls;

import java.util.regex.Pattern;

/**
 * Strips HTML markup to plain text (for share descriptions and the like).
 */
public class HtmlTagFilderUtils {
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
    private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
    private static final Pattern TAG = Pattern.compile("<[^>]+>");

    /**
     * Removes scripts, styles and tags, turns &amp;nbsp; into spaces and trims. Null gives "".
     */
    public static String delHTMLTag(String htmlStr) {
        if (htmlStr == null) {
            return "";
        }
        String s = SCRIPT.matcher(htmlStr).replaceAll("");
        s = STYLE.matcher(s).replaceAll("");
        s = TAG.matcher(s).replaceAll("");
        return s.replace("&nbsp;", " ").trim();
    }
}
