/**
 * Holds the game's display text as '|'-separated strings, plus line arrays and counts that stay
 * null or zero until loadStrings fills them. messageLines starts as 48 rows of three nulls, and
 * loadStrings replaces each row with the split of the messageTexts entry at the same index. split
 * keeps empty fields, so "||" yields an empty line between blocks of text, and a trailing '|'
 * yields an empty last line.
 */
public class GameText {

    public static int aboutLineCount;
    public static String aboutText = "SpongeBob Darts|Version |Game and Software (c)|2003 Northgate Ltd. (c) 2003|Viacom International|Inc. All rights|reserved. Nickelodeon,|SpongeBob SquarePants|and all related titles,|logos, and characters|are trademarks of|Viacom International|Inc. Created by Stephen|Hillenburg. Used under|license. Exclusively|published by Northgate Ltd.|Northgate, Northgate Mobile and|their respective logos|are trademark and/or|registered trademarks|of Northgate Ltd. All rights|reserved. All other|trademarks, logos and|copyrights are property|of their respective|owners.||7-19575-80020-4";

    public static String[] aboutLines;
    public static String helpText = "Hold the arrow keys|or <2>,<6>,<8>,<4>,|to position your hand.|Press the <5>/Left Soft|Key to throw.|Press the Right Soft|Key to go to the|pause menu.||Compete against|yourself, a friend, or|a SpongeBob opponent|in the classic games|of 501 and 301 darts.||The object is to reduce|your starting score of|501 or 301 until you|achieve an exact score|of zero on your last|throw. Players toss|three darts per turn.||A hit subtracts the|number of points as|marked on the outer|ring. You remove|double points if you hit|the thin ring near the|outside of the board.|You remove triple points|for hitting the thin|ring nearer to the|center.||The center of the board|is the bullseye area. The|outer ring in this area|is worth 25 points. The|center, or Double|Bullseye is worth 50|points.||In both games, 501 and|301, you must throw a|double with your last|dart, which will take|your score to exactly|zero (double out).|In 301, you must also|throw a double before|you can start|subtracting|score (double in).||In the custom section,|you can customize your|game to accept or reject|any of the double in/out|rules.||In a single player game,|the objective is to|sharpen your throwing|skills by reaching|an exact score of|zero in the fewest|number of throws|possible.||Contact Northgate Mobile|Support at:|Support@northgate.example";

    public static String[] helpLines;
    public static int helpLineCount;
    public static String teamText = "NORTHGATE TEAM||President:|Dana Reyes||Director of Production:|Lee Harmon||Project Manager:|Robin Q. Tate||Producer:|Jordan Pike||Assistant Producer:|Casey Lund||Test Lead:|Morgan T. Hale||Testers:|Sam Ortiz|Jamie Noel|Riley Stone|Drew Fenn|Taylor Brooks|Quinn Abbott|Avery Lane|Parker J. Wells|Reese Holt|Blake Vance|Cameron L. Frost";

    public static String[] teamLines;
    public static int teamLineCount;
    /**
     * Row count must be at least messageTexts.length, since loadStrings indexes both arrays with
     * the same i; there are 48 texts for 48 rows.
     */
    public static String[][] messageLines = new String[48][3];
    public static String[] messageTexts = {"Bikini Bottom's|dart champion|has arrived!",
            "Whoohoo!|I win! Time|to celebrate!",
            "You were beaten by:|SpongeBob!|Throws Taken: ",
            "I play darts|like I drive|boats... BAD!",
            "I should go|back to catching|jellyfish.",
            "Twiddleedee|I wonder what|Patrick's doing.",
            "Not too bad|for a SPONGE!|",
            "I told you|you wouldn't win|that easily!",
            "Holy anchovies!|This is so|much fun!",
            "I can quit my|day job making|crabby patties!",
            "Nobody throws|like this|SPONGE!",
            "Wow...|I sure am|good at this!",
            "Well bless my|bullseye hittin|heart!",
            "Well boys,|I'm the|winner!",
            "You were beaten by:|Mr. Krabs!|Throws Taken: ",
            "Just a little|tense, that's|all!",
            "Arr!|What a plankton|head!",
            "My claws are|a wee bit|rusty is all!",
            "A little elbow|grease...|and I'll win!",
            "Good thing this|board is|reusable!",
            "I taught Sponge|Bob everything|he knows!",
            "Lookit the|eye on me!|",
            "Oh, I'm a|deadeye!|",
            "These long eyes|give me the|advantage!",
            "So easy.|Yawn.|",
            "I'm the big|winner...|yeehee.",
            "You were beaten by:|Squidward!|Throws Taken: ",
            "Like you could|do any better!|",
            "Darts is a|silly game|anyway.",
            "It's not|like I tried|that shot.",
            "If I wasn't|distracted, it|woulda been 50!",
            "Yeah, yeah,|next?|",
            "Sigh. Is|this as hard|as it gets?",
            "Can we make|this a bit more|challenging?",
            "I'm the|greatest...|yay!",
            "I knew I'd|be good|at this.",
            "MIDDLE!|I MADE A|MIDDLE!",
            "Oh no! Game|over! I mean|yay! I win!",
            "You were beaten by:|Patrick!|Throws Taken: ",
            "Yay! I set|it free! Fly|little dart fly!",
            "Oh, I have|starfish aim!|",
            "Is it bad|when I miss|like that?",
            "I hit|something!|HAHAHA!",
            "I wish I could|throw like that|I mean...",
            "I'm a good|thrower!|",
            "I should|teach darts|in school!",
            "Again, again!|DUH HUH|DUH HUH!",
            "I wind up|then I...|uh... win!"};

    public static void loadStrings() {

        // Each count is taken from the length of the array just split, so a count always matches
        // its line array.
        aboutLines = split(aboutText, "|");
        aboutLineCount = aboutLines.length;

        helpLines = split(helpText, "|");
        helpLineCount = helpLines.length;

        teamLines = split(teamText, "|");
        teamLineCount = teamLines.length;

        // A text ending in '|' keeps an empty third line, e.g. "Lookit the|eye on me!|" becomes
        // "Lookit the", "eye on me!" and "".
        for (int i = 0; i < messageTexts.length; i++)
            messageLines[i] = split(messageTexts[i], "|");

    }

    /**
     * Splits in two passes: the first counts delimiter matches so the result array is sized
     * exactly (matches plus one), and the second fills it. A null or empty delimiter returns the
     * whole text as one field, and an empty text gives one empty field. Empty fields are kept:
     * "a||b" gives "a", "" and "b".
     */
    public static String[] split(String text, String delimiter) {
        int textLen = text.length();
        int delimiterLen;
        if (delimiter == null || (delimiterLen = delimiter.length()) == 0) {
            return new String[]{text};
        }

        int count = 0;
        int i;
        int start = 0;
        // Searching resumes after the whole delimiter, so matches never overlap and the count
        // equals the number of fields minus one.
        while ((i = text.indexOf(delimiter, start)) != -1) {
            count++;
            start = i + delimiterLen;
        }
        count++;    // last field

        String[] strings = new String[count];

        // Scan text's fields, creating and populating new String objects for
        // each field:
        int j = 0;
        start = 0;
        // This repeats the first pass's search exactly, so j ends at count - 1, which leaves the
        // final slot free for the last field.
        while ((i = text.indexOf(delimiter, start)) != -1) {
            strings[j++] = text.substring(start, i);
            start = i + delimiterLen;
        }
        // The last field runs from after the final delimiter to the end, and is empty when the
        // text ends with the delimiter.
        strings[j] = text.substring(start, textLen);    // last one

        return strings;
    }
}
