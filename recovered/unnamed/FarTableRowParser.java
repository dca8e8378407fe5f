/*
 * Parses one pipe-delimited table row into a list of trimmed cell strings. The shared singleton is
 * a function reference to parseFARTableRow in StructuredContentKt. Outer pipes are removed first,
 * then a single left-to-right scan splits the remaining text into cells.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class FarTableRowParser extends FunctionReferenceImpl implements Function1 {
    /**
     * A singleton with arity 1; its signature string names the String-to-List function it
     * references.
     */
    public static final FarTableRowParser INSTANCE = new FarTableRowParser(1, StructuredContentKt.class, "parseFARTableRow", "parseFARTableRow(Ljava/lang/String;)Ljava/util/List;", 1);

    // Splits a table row on '|' into trimmed cells; "\|" stands for a literal pipe inside a cell
    @Override
    public final Object invoke(Object arg) {
        String line = (String) arg;
        // Whitespace is trimmed first so that a leading or trailing pipe still counts as an outer
        // pipe when it sits after spaces.
        String row = StringsKt.trim(line).toString();
        if (row.length() > 0 && CharsKt.equals(row.charAt(0), '|', false)) {
            row = StringsKt.drop(row, 1);
        }
        if (row.length() > 0 && CharsKt.equals(row.charAt(row.length() - 1), '|', false)) {
            // A trailing pipe after an odd number of backslashes is escaped and stays
            int index = row.length() - 2;
            int backslashes = 0;
            for (; index >= 0 && row.charAt(index) == '\\'; index--) {
                backslashes++;
            }
            // An even count, including zero, means the pipe is a real delimiter and is removed:
            // a\|, with one backslash, keeps its pipe for the cell, while a\\| loses it.
            if (backslashes % 2 != 1) {
                int end = row.length() - 1;
                row = StringsKt.take(row, end < 0 ? 0 : end);
            }
        }
        ArrayList<String> cells = new ArrayList<>();
        StringBuilder cell = new StringBuilder();
        int i = 0;
        while (i < row.length()) {
            if (row.charAt(i) == '\\') {
                int next = i + 1;
                Character character;
                // A backslash at the very end has no next character, so it falls through and is
                // kept literally.
                if (next >= 0 && next < row.length()) {
                    character = row.charAt(next);
                } else {
                    character = null;
                }
                // Only a backslash followed by a pipe is an escape; any other backslash is copied
                // as is along with the character after it.
                if (character != null && character.charValue() == '|') {
                    cell.append('|');
                    i += 2;
                    continue;
                }
            }
            if (row.charAt(i) == '|') {
                // Each cell is trimmed on its own, and two adjacent pipes give an empty string
                // cell.
                cells.add(StringsKt.trim(cell.toString()).toString());
                cell.setLength(0);
                i++;
                continue;
            }
            cell.append(row.charAt(i));
            i++;
        }
        // The last cell is always added, so an empty row gives one empty cell. For example, | a |
        // b | trims its outer pipes to  a | b  and yields [a, b].
        cells.add(StringsKt.trim(cell.toString()).toString());
        return cells;
    }

    public FarTableRowParser(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
