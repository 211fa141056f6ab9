package com.my.organizat.xiangyuproject.ui.activity.homewith;

import java.nio.charset.Charset;

/**
 * Turns text into a pinyin sort key: each common Chinese character (GB2312 level 1, which is
 * ordered by pinyin) becomes the first letter of its pinyin in lower case; other characters are
 * kept as they are. For example "张三" gives "zs" and "Tom" gives "Tom".
 */
public class CharacterParser {
    private static final Charset GB2312 = Charset.forName("GB2312");
    // GB2312 codes where the level-1 characters of each initial letter start, and the end.
    private static final int[] CODES = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4,
            0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] LETTERS = "abcdefghjklmnopqrstwxyz".toCharArray();
    private static CharacterParser instance;

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * The sort key of text; empty or null text gives "#", which sorts under "#".
     */
    public String getSelling(String text) {
        if (text == null || text.length() == 0) {
            return "#";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append(c < 0x80 ? c : initial(c));
        }
        return sb.toString();
    }

    private char initial(char c) {
        byte[] b = String.valueOf(c).getBytes(GB2312);
        if (b.length == 2) {
            int code = ((b[0] & 0xFF) << 8) | (b[1] & 0xFF);
            for (int i = 0; i < LETTERS.length; i++) {
                if (code >= CODES[i] && code < CODES[i + 1]) {
                    return LETTERS[i];
                }
            }
        }
        return c;
    }
}
