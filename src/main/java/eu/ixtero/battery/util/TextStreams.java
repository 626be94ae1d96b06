/*
 * Reads a text stream into a CharSequence and reflows it: plain lines join into paragraphs, blank
 * lines become paragraph breaks, and lines starting with a number and a dot end with a line break.
 */
package eu.ixtero.battery.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TextStreams {

    private static final char NEWLINE = '\n';
    private static final String EMPTY = "";

    private TextStreams() {
    }

    public static CharSequence readText(InputStream inputStream) {
        StringBuilder builder = new StringBuilder();
        if (inputStream == null) {
            // A null stream yields empty text rather than an error.
            return builder;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while ((line = reader.readLine()) != null) {
                // Drops tabs and any run of three to seven whitespace characters; single and
                // double spaces stay.
                final String fixedLine = line.replaceAll("\t", "").replaceAll("\\s\\s{2,6}", "");
                builder.append(fixedLine);
                // A line such as "12. Terms" ends with one newline, while an empty line falls
                // through to a second newline and leaves a blank line.
                if (!fixedLine.matches("^\\d{1,2}\\..*")) {
                    if (!fixedLine.equalsIgnoreCase(EMPTY)) {
                        // plain text lines are joined into one paragraph
                        builder.append(" ");
                        continue;
                    } else {
                        builder.append(NEWLINE);
                    }
                }
                builder.append(NEWLINE);
            }
        } catch (IOException e) {
            // A read error discards what was read so far and returns empty text.
            builder = new StringBuilder(EMPTY);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return builder;
    }
}
