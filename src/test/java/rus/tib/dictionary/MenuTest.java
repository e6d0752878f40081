/*
 * Checks that OtherRecords.loadAll fills the shared Menu.records list in source order, that lookup
 * finds entries by any spelling, and that main answers each line of standard input. Each test
 * first empties the static list.
 */
package rus.tib.dictionary;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MenuTest {

    @BeforeEach
    void emptyStore() {
        // Menu.records is static, so without this every loadAll call would add another 1023
        // entries and break the size and index checks.
        Menu.records.clear();
    }

    @Test
    void loadAllPassesEveryEntryInSourceOrder() {
        OtherRecords.loadAll();
        assertEquals(1023, Menu.records.size());
        assertEquals("автоматический", Menu.records.get(0)[0]);
        assertArrayEquals(new String[] {"яйцо", "âjco", "\u0f66\u0f92\u0f7c\u0f44\u0f0b", "sgong"},
                Menu.records.get(1022));
    }

    @Test
    void lookupMatchesAnySpellingAndKeepsSharedOnes() {
        OtherRecords.loadAll();
        // "БОГ" matches the stored "бог" because lookup compares with equalsIgnoreCase.
        assertEquals("lha", Menu.lookup("БОГ").get(0)[3]);
        assertEquals("бог", Menu.lookup("\u0f63\u0fb7\u0f0b").get(0)[0]);
        assertEquals(List.of("насыпью"), Menu.lookup("nasyp'û").stream().map(r -> r[0]).toList());
        List<String[]> byWylie = Menu.lookup("Byed Stangs");
        // One Wylie spelling belongs to two headwords, and both come back in load order despite
        // the different case.
        assertEquals(List.of("акт", "анкета"), byWylie.stream().map(r -> r[0]).toList());
    }

    @Test
    void mainAnswersEachLineOfStandardInput() throws Exception {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // The padded word is trimmed, "ves'" matches two entries, the blank line gets the
            // prompt, and "zzz" matches nothing.
            System.setIn(new ByteArrayInputStream("  бог \nves'\n\nzzz\n".getBytes(StandardCharsets.UTF_8)));
            // main wraps this stream in its own UTF-8 PrintStream, so the captured bytes are UTF-8
            // whatever charset is given here.
            System.setOut(new PrintStream(printed, true, StandardCharsets.ISO_8859_1));
            Menu.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        assertEquals(List.of(
                "бог (bog) — \u0f63\u0fb7\u0f0b (lha)",
                "весь (ves') — \u0f62\u0f44\u0f66\u0f0b\u0f54\u0f7c\u0f0b (rangs po)",
                "вещь (ves') — \u0f46\u0f66\u0f0b (chas)",
                "Type a word.",
                "zzz: not found"),
                printed.toString(StandardCharsets.UTF_8).lines().toList());
    }

}
