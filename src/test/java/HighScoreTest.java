/*
 * Checks the high-score tables, kept in record stores named "301" and "501". Each test clears or
 * seeds a store through the RecordStore API and drives menus or a won game. It then compares what
 * the game shows or saves with the stored record. That record holds five UTF names, each followed
 * by an int throw count, ranked lowest count first.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotFoundException;

import org.junit.Test;

public class HighScoreTest {

    /**
     * The built-in entries the game is expected to show for an empty store, in rank order.
     */
    private static final String[] DEFAULT_NAMES = {"ANTHONY", "ELANE", "JIM", "LEAH", "JUSTIN"};
    private static final int[] DEFAULT_SCORES = {10, 15, 20, 25, 30};

    /**
     * Deleting a store leaves the game with nothing saved. A store that does not exist is already
     * in that state.
     */
    private static void emptyStore(String name) throws Exception {
        try {
            RecordStore.deleteRecordStore(name);
        } catch (RecordStoreNotFoundException e) {
            // already empty
        }
    }

    /** Record 1 of the store: five pairs of UTF name and int throw count. */
    private static void writeTable(String store, String[] names, int[] scores) throws Exception {
        emptyStore(store);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int i = 0; i < 5; i++) {
            out.writeUTF(names[i]);
            out.writeInt(scores[i]);
        }
        // The store is created fresh after emptyStore, so its single record gets id 1, the id
        // readTable reads.
        RecordStore rs = RecordStore.openRecordStore(store, true);
        rs.addRecord(bytes.toByteArray(), 0, bytes.size());
        rs.closeRecordStore();
    }

    private static Object[] readTable(String store) throws Exception {
        RecordStore rs = RecordStore.openRecordStore(store, false);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(rs.getRecord(1)));
        rs.closeRecordStore();
        String[] names = new String[5];
        int[] scores = new int[5];
        for (int i = 0; i < 5; i++) {
            names[i] = in.readUTF();
            scores[i] = in.readInt();
        }
        return new Object[] {names, scores};
    }

    /** From the main menu: High Scores, then the 301 (LEFT) or 501 (RIGHT) table. */
    private static void viewTable(final SpongeDarts game, int side, final int menu) {
        GameHarness.mainMenu();
        GameHarness.choose(GameHarness.LEFT);
        // Menu 2 is the choice of tables. The wait below also needs isScoresLoaded, so names and
        // scores are read only once loaded.
        assertEquals(2, SpongeDarts.getMenuIndex(game));
        GameHarness.choose(side);
        GameHarness.waitFor("the table", () -> SpongeDarts.getMenuIndex(game) == menu
            && SpongeDarts.isScoresLoaded(game), 3000);
    }

    /** Wins the game on the board with a double 20, the winning dart being throw number throwsBefore + 1. */
    private static void win(final SpongeDarts game, int throwsBefore) {
        GameHarness.waitForAim();
        // The player is left on 40 with the double already made and nothing scored this round. The
        // double 20 at (65, 15) then finishes the game.
        SpongeDarts.getPlayerScores(game)[0] = 40;
        SpongeDarts.getTurnTotals(game)[0] = 0;
        SpongeDarts.getDoubled(game)[0] = true;
        // The game counts the winning dart on top of this, so 11 makes a 12-throw win and 14 a
        // 15-throw win.
        SpongeDarts.getThrowCounts(game)[0] = throwsBefore;
        GameHarness.throwAt(65, 15);
        // Fire ends each held message until the board, menu 1, is left, for name entry or the main
        // menu.
        GameHarness.waitFor("the game to end", () -> {
            if (SpongeDarts.isWaiting(game)) {
                GameHarness.tap(GameHarness.FIRE);
            }
            return SpongeDarts.getMenuIndex(game) != 1;
        }, 10000);
        GameHarness.settle();
    }

    @Test
    public void eachTableShowsTheBuiltInEntriesFromAnEmptyStore() throws Exception {
        SpongeDarts game = GameHarness.start();
        emptyStore("301");
        emptyStore("501");
        viewTable(game, GameHarness.LEFT, 10);
        assertArrayEquals(DEFAULT_NAMES, SpongeDarts.getScoreNames(game));
        assertArrayEquals(DEFAULT_SCORES, SpongeDarts.getScores(game));
        GameHarness.tap(GameHarness.FIRE);
        // OK returns to the choice with the left side still picked, before RIGHT moves to the 501
        // table.
        assertEquals("OK goes back to the choice", 2, SpongeDarts.getMenuIndex(game));
        assertEquals("left", SpongeDarts.getMenuSide(game));

        GameHarness.choose(GameHarness.RIGHT);
        assertEquals(11, SpongeDarts.getMenuIndex(game));
        assertArrayEquals(DEFAULT_NAMES, SpongeDarts.getScoreNames(game));
        GameHarness.tap(GameHarness.FIRE);
        assertEquals(2, SpongeDarts.getMenuIndex(game));
    }

    @Test
    public void aWinnerEntersANameThatIsSavedInRankOrder() throws Exception {
        final SpongeDarts game = GameHarness.start();
        emptyStore("301");
        GameHarness.startGame(GameHarness.UP, GameHarness.RIGHT);
        // A 12-throw win in 301 beats every built-in entry but ANTHONY's 10. It takes second place
        // and JUSTIN's 30 drops off.
        win(game, 11);
        assertEquals("name entry", 18, SpongeDarts.getMenuIndex(game));

        for (int i = 0; i < 6; i++) {
            GameHarness.tap(GameHarness.LEFT);
        }
        assertEquals(0, SpongeDarts.getCharIndex(game));
        GameHarness.tap(GameHarness.UP);
        assertEquals("up from the first letter wraps to the last", "-", SpongeDarts.getLetters(game)[0]);
        GameHarness.tap(GameHarness.DOWN);
        assertEquals("down from the last wraps to the first", " ", SpongeDarts.getLetters(game)[0]);
        // DOWN turns the space into A. RIGHT moves to the next slot, where two DOWNs go from space
        // to A to B. The untouched slots stay spaces in the seven-character name.
        GameHarness.tap(GameHarness.DOWN);
        GameHarness.tap(GameHarness.RIGHT);
        GameHarness.tap(GameHarness.DOWN);
        GameHarness.tap(GameHarness.DOWN);
        assertEquals("AB     ", Layout.enteredName);

        GameHarness.tap(GameHarness.FIRE);
        assertEquals("the 301 table", 10, SpongeDarts.getMenuIndex(game));
        Object[] stored = readTable("301");
        assertArrayEquals(new String[] {"ANTHONY", "AB     ", "ELANE", "JIM", "LEAH"}, (String[]) stored[0]);
        assertArrayEquals(new int[] {10, 12, 15, 20, 25}, (int[]) stored[1]);
        GameHarness.tap(GameHarness.FIRE);
        assertEquals("after a game OK goes to the main menu", 0, SpongeDarts.getMenuIndex(game));

        viewTable(game, GameHarness.LEFT, 10);
        assertEquals("there on the next visit", "AB     ", SpongeDarts.getScoreNames(game)[1]);
        GameHarness.tap(GameHarness.FIRE);
    }

    @Test
    public void aTieRanksAboveAndAWinThatDoesNotPlaceLeavesTheStores() throws Exception {
        final SpongeDarts game = GameHarness.start();
        emptyStore("501");
        String[] held = {"ONE", "TWO", "THREE", "FOUR", "FIVE"};
        writeTable("301", held, new int[] {5, 6, 7, 8, 9});

        GameHarness.startGame(GameHarness.UP, GameHarness.UP);
        // Fifteen throws ties ELANE's 15 in 501. The new entry is expected to rank above her,
        // pushing JUSTIN's 30 out.
        win(game, 14);
        assertEquals(18, SpongeDarts.getMenuIndex(game));
        GameHarness.tap(GameHarness.FIRE);
        assertArrayEquals(new int[] {10, 15, 15, 20, 25}, (int[]) readTable("501")[1]);
        assertEquals("the tie ranks above ELANE", "ELANE", ((String[]) readTable("501")[0])[2]);
        GameHarness.tap(GameHarness.FIRE);

        GameHarness.startGame(GameHarness.UP, GameHarness.UP);
        // Thirty-one throws is worse than the fifth entry's 25, so no name entry follows and the
        // 501 record stays as it was.
        win(game, 30);
        assertEquals("31 throws do not place", 0, SpongeDarts.getMenuIndex(game));
        assertArrayEquals(new int[] {10, 15, 15, 20, 25}, (int[]) readTable("501")[1]);

        viewTable(game, GameHarness.LEFT, 10);
        // The seeded 301 names are still there, so the 501 wins wrote only to their own store.
        assertArrayEquals("the 301 table comes from its own store", held, SpongeDarts.getScoreNames(game));
        GameHarness.tap(GameHarness.FIRE);
    }
}
