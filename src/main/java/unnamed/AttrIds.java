/*
 * Holds fixed tables of integer ids as public static arrays, each naming one group of attributes,
 * with no methods or logic. Any reading code indexes into them by position, so each array's
 * element order is its interface. Every non-empty array lists its ids in strictly ascending order
 * with no repeats inside one array. Several arrays repeat ids or whole contents of others, and
 * each field is still a separate array object.
 */
package unnamed;

// Attribute resource id sets, one array per styleable, in declaration order.
public final class AttrIds {
    /**
     * An empty array is a real zero-length array rather than null, so a loop over it runs zero
     * times and reading its length gives 0 without a null check.
     */
    public static final int[] emptyAttrIds1 = {};
    public static final int[] attrIds2 = {16842931};
    public static final int[] attrIds3 = {16843071};
    /**
     * Written as new int[0] where most others use {}, but both forms produce a fresh zero-length
     * array, so the two styles behave the same; each empty field is still a distinct object, so
     * comparing two of them with == is false.
     */
    public static final int[] emptyAttrIds4 = new int[0];
    /**
     * The final modifier fixes only the reference; the elements stay writable, and a write through
     * any field would change the table seen by every reader for the rest of the process.
     */
    public static final int[] attrIds5 = {2130903105, 2130903112, 2130903229, 2130903434, 2130903819, 2130903928};
    public static final int[] attrIds6 = {2130903367, 2130903467};
    public static final int[] emptyAttrIds7 = {};
    /**
     * Holds the same six ids in the same order as attrIds111, yet the two are separate arrays, so
     * editing one leaves the other unchanged and both must be updated together if they are meant
     * to match.
     */
    public static final int[] attrIds8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] attrIds9 = {16842960, 16843161};
    public static final int[] attrIds10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] emptyAttrIds11 = {};
    public static final int[] attrIds12 = {2130903802, 2130903803, 2130903805, 2130903806};
    public static final int[] attrIds13 = {2130903574, 2130903575};
    /**
     * Mixed arrays place the smaller ids first, which follows from the ascending order; here
     * 16843033 comes before the three larger ids.
     */
    public static final int[] attrIds14 = {16843033, 2130903793, 2130903916, 2130903917};
    public static final int[] attrIds15 = {16843074, 2130903913, 2130903914, 2130903915};
    public static final int[] attrIds16 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] emptyAttrIds17 = {};
    public static final int[] emptyAttrIds18 = {};
    public static final int[] attrIds19 = {2130903106, 2130903116, 2130903118, 2130903448, 2130903623, 2130903663, 2130903959};
    public static final int[] emptyAttrIds20 = {};
    public static final int[] emptyAttrIds21 = {};
    public static final int[] emptyAttrIds22 = {};
    public static final int[] attrIds23 = {2130903084};
    public static final int[] emptyAttrIds24 = {};
    /**
     * Ten ids with no gaps, from 2130903175 through 2130903184, so the position of an id equals
     * its value minus 2130903175, for example 2130903180 sits at index 5.
     */
    public static final int[] attrIds25 = {2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181,
            2130903182, 2130903183, 2130903184};
    public static final int[] emptyAttrIds26 = {};
    public static final int[] attrIds27 = {2130903188, 2130903205, 2130903206, 2130903207, 2130903752, 2130903767, 2130903768};
    public static final int[] emptyAttrIds28 = {};
    public static final int[] attrIds29 = {2130903512, 2130903513};
    public static final int[] attrIds30 = {16843173, 16843551, 2130903085};
    public static final int[] attrIds31 = {16843015, 2130903159, 2130903165, 2130903166};
    public static final int[] emptyAttrIds32 = {};
    /**
     * The longest table. Small and large ids together stay in ascending order; a new id must be
     * placed at its sorted spot, which shifts the index of every later entry.
     */
    public static final int[] attrIds33 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
            16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
            16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903120, 2130903121, 2130903122,
            2130903185, 2130903215, 2130903216, 2130903217, 2130903218, 2130903219, 2130903257, 2130903260, 2130903261,
            2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903400, 2130903401,
            2130903402, 2130903403, 2130903404, 2130903405, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411,
            2130903506, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521,
            2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530,
            2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539,
            2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548,
            2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557,
            2130903558, 2130903559, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567,
            2130903568, 2130903569, 2130903572, 2130903573, 2130903576};
    public static final int[] attrIds34 = {2130903727, 2130903728, 2130903729, 2130903730};
    public static final int[] attrIds35 = {2130903263, 2130903704};
    public static final int[] emptyAttrIds36 = {};
    public static final int[] emptyAttrIds37 = {};
    public static final int[] attrIds38 = {2130903501, 2130903807};
    public static final int[] attrIds39 = {16842931, 2130903509, 2130903510, 2130903511, 2130903560, 2130903570, 2130903571};
    public static final int[] emptyAttrIds40 = {};
    public static final int[] emptyAttrIds41 = {};
    public static final int[] attrIds42 = {2130903348, 2130903376, 2130903439, 2130903761, 2130903765};
    /**
     * Its first element equals the single element of attrIds45, so index 0 refers to the same id
     * in both arrays.
     */
    public static final int[] attrIds43 = {2130903123, 2130903124};
    public static final int[] emptyAttrIds44 = {};
    public static final int[] attrIds45 = {2130903123};
    public static final int[] attrIds46 = {2130903493, 2130903581};
    public static final int[] attrIds47 = {2130903414, 2130903415, 2130903416, 2130903417, 2130903418, 2130903419, 2130903420};
    public static final int[] emptyAttrIds48 = {};
    public static final int[] attrIds49 = {16843017, 16843264, 2130903425};
    /**
     * attrIds51 equals this array with 16842960 removed, so 16842961 is at index 2 here but at
     * index 1 there; positions cannot be reused between the two.
     */
    public static final int[] attrIds50 = {16842755, 16842960, 16842961};
    public static final int[] attrIds51 = {16842755, 16842961};
    public static final int[] attrIds52 = {2130903429, 2130903475};
    public static final int[] attrIds53 = {2130903427, 2130903599};
    public static final int[] emptyAttrIds54 = {};
    public static final int[] attrIds55 = {16843173, 16844052};
    public static final int[] emptyAttrIds56 = {};
    public static final int[] attrIds57 = {2130903679, 2130903681, 2130903682};
    public static final int[] emptyAttrIds58 = {};
    public static final int[] emptyAttrIds59 = {};
    public static final int[] emptyAttrIds60 = new int[0];
    public static final int[] emptyAttrIds61 = new int[0];
    public static final int[] emptyAttrIds62 = new int[0];
    public static final int[] emptyAttrIds63 = {};
    public static final int[] emptyAttrIds64 = {};
    public static final int[] emptyAttrIds65 = {};
    public static final int[] emptyAttrIds66 = {};
    public static final int[] emptyAttrIds67 = {};
    public static final int[] attrIds68 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] attrIds69 = {16843436, 16843437};
    public static final int[] attrIds70 = {2130903107, 2130903108, 2130903109, 2130903110};
    public static final int[] attrIds71 = {2130903600, 2130903601, 2130903602, 2130903603, 2130903604};
    public static final int[] emptyAttrIds72 = {};
    public static final int[] attrIds73 = {2130903187, 2130903752, 2130903768};
    public static final int[] emptyAttrIds74 = {};
    public static final int[] emptyAttrIds75 = {};
    public static final int[] emptyAttrIds76 = {};
    public static final int[] attrIds77 = {2130903165, 2130903958};
    /**
     * Holds only the value 2130903958, the same as attrIds115, and that value is also the last
     * element of attrIds77.
     */
    public static final int[] attrIds78 = {2130903958};
    public static final int[] attrIds79 = {2130903754, 2130903757};
    public static final int[] attrIds80 = {16844159, 2130903580};
    /**
     * Extends attrIds80 by adding 16842804 in front, which moves the two shared ids from indexes 0
     * and 1 to indexes 1 and 2.
     */
    public static final int[] attrIds81 = {16842804, 16844159, 2130903580};
    public static final int[] attrIds82 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] emptyAttrIds83 = {};
    public static final int[] emptyAttrIds84 = {};
    public static final int[] attrIds85 = {2130903634, 2130903635, 2130903636, 2130903637, 2130903638, 2130903639};
    public static final int[] emptyAttrIds86 = {};
    public static final int[] attrIds87 = {2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647,
            2130903648};
    public static final int[] attrIds88 = {2130903666, 2130903669};
    public static final int[] emptyAttrIds89 = {};
    public static final int[] attrIds90 = {2130903092, 2130903298, 2130903506, 2130903640, 2130903651, 2130903762};
    public static final int[] attrIds91 = {2130903314, 2130903507};
    public static final int[] attrIds92 = {2130903855, 2130903856, 2130903857};
    public static final int[] emptyAttrIds93 = {};
    public static final int[] attrIds94 = {2130903221, 2130903854};
    public static final int[] emptyAttrIds95 = {};
    public static final int[] attrIds96 = {16843126, 16843465, 2130903676};
    public static final int[] attrIds97 = {2130903801};
    public static final int[] attrIds98 = {16842972, 16843551, 2130903548, 2130903651, 2130903965};
    public static final int[] attrIds99 = {2130903678, 2130903684};
    public static final int[] emptyAttrIds100 = {};
    public static final int[] attrIds101 = {2130903472};
    public static final int[] attrIds102 = {2130903129};
    public static final int[] emptyAttrIds103 = {};
    /**
     * The ids run upward with a gap at 2130903285, so from index 5 onward the offset from the
     * first id is one more than the index; for example index 5 holds 2130903286.
     */
    public static final int[] attrIds104 = {2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903286, 2130903287,
            2130903288, 2130903289, 2130903290};
    public static final int[] attrIds105 = {2130903810, 2130903813};
    public static final int[] emptyAttrIds106 = {};
    public static final int[] attrIds107 = {2130903771, 2130903772, 2130903773};
    public static final int[] emptyAttrIds108 = {};
    public static final int[] attrIds109 = {16842930, 16843126, 16843131, 16843362, 2130903708};
    public static final int[] attrIds110 = {16842960, 2130903262};
    public static final int[] attrIds111 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its single id also appears in attrIds9, attrIds10 and attrIds15, at a different index in
     * each, so an index valid here does not carry over.
     */
    public static final int[] attrIds112 = {16843161};
    public static final int[] attrIds113 = {2130903316};
    public static final int[] emptyAttrIds114 = {};
    public static final int[] attrIds115 = {2130903958};
    public static final int[] attrIds116 = {16842754, 16842994, 16843087};
    /**
     * A long consecutive run with 2130903850 left out, so entries after index 21 are each one
     * higher than a plain count from the first id would give, and index 22 holds 2130903851.
     */
    public static final int[] attrIds117 = {2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833, 2130903834,
            2130903835, 2130903836, 2130903837, 2130903838, 2130903839, 2130903840, 2130903841, 2130903842, 2130903843,
            2130903844, 2130903845, 2130903846, 2130903847, 2130903848, 2130903849, 2130903851, 2130903852, 2130903853};
    public static final int[] emptyAttrIds118 = {};
    public static final int[] emptyAttrIds119 = {};
    public static final int[] emptyAttrIds120 = {};
    public static final int[] attrIds121 = {16842804, 2130903357, 2130903358};
    public static final int[] emptyAttrIds122 = {};
    /**
     * The id 2130903114 appears here and in attrIds128, but at index 6 here and index 1 there.
     */
    public static final int[] attrIds123 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903114};
    public static final int[] emptyAttrIds124 = {};
    public static final int[] emptyAttrIds125 = {};
    public static final int[] attrIds126 = {2130903262, 2130903732, 2130903733, 2130903734, 2130903735};
    public static final int[] attrIds127 = {16842752, 16842970, 2130903680, 2130903683, 2130903901};
    public static final int[] attrIds128 = {16842964, 2130903114, 2130903115};
    public static final int[] attrIds129 = {16842948};
    public static final int[] attrIds130 = {16842960, 16842994, 16842995};
    public static final int[] emptyAttrIds131 = {};
    public static final int[] attrIds132 = {2130903257};
    /**
     * Nine consecutive ids from 2130903775 to 2130903783, so index i holds 2130903775 plus i, and
     * index 8 is the last.
     */
    public static final int[] attrIds133 = {2130903775, 2130903776, 2130903777, 2130903778, 2130903779, 2130903780, 2130903781,
            2130903782, 2130903783};
    /**
     * The last table is empty, so a lookup expecting any element here would have nothing to read.
     */
    public static final int[] emptyAttrIds134 = {};
}
