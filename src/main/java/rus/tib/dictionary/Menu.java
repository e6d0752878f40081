package rus.tib.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores the dictionary's entries and starts the program: it reads words from standard input,
 * one a line, and prints every entry that has the word as one of its four spellings.
 */
public class Menu {

    /**
     * Every entry in the order loadrecords was called: Russian, Latin transliteration, Tibetan
     * script, Wylie. A plain list, since one Latin or Tibetan spelling can stand for several
     * headwords.
     */
    static final List<String[]> records = new ArrayList<>();

    /** Keeps one entry; called by OtherRecords.loadAll() once an entry. */
    static void loadrecords(String russian, String latin, String tibetan, String wylie) {
        records.add(new String[] {russian, latin, tibetan, wylie});
    }

    /** Returns, in load order, every entry that has the word as any of its spellings, ignoring case. */
    static List<String[]> lookup(String word) {
        List<String[]> found = new ArrayList<>();
        for (String[] record : records) {
            for (String spelling : record) {
                if (spelling.equalsIgnoreCase(word)) {
                    found.add(record);
                    break;
                }
            }
        }
        return found;
    }

    public static void main(String[] args) throws IOException {
        OtherRecords.loadAll();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        String line;
        while ((line = in.readLine()) != null) {
            String word = line.trim();
            if (word.isEmpty()) {
                out.println("Type a word.");
                continue;
            }
            List<String[]> found = lookup(word);
            if (found.isEmpty()) {
                out.println(word + ": not found");
            }
            for (String[] record : found) {
                out.println(record[0] + " (" + record[1] + ") — " + record[2] + " (" + record[3] + ")");
            }
        }
    }

}
