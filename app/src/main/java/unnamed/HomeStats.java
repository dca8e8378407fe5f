/*
 * Immutable holder of seven int counts, with value equality, hashing and a text form. The
 * constructor takes the counts in the order farCount, aimCount, acCount, pcgCount, questionCount,
 * cardCount, studyPathCount. That order differs from the order the fields are declared in, so
 * callers must supply arguments in the constructor's order. equals and hashCode walk the fields in
 * that same order.
 */
package unnamed;

public final class HomeStats {
    public final int aimCount;
    public final int acCount;
    public final int cardCount;

    public final int studyPathCount;
    public final int farCount;
    public final int pcgCount;

    /**
     * Each argument goes straight into its field with no range check, so negative or zero counts
     * are kept as given.
     */
    public HomeStats(int farCount, int aimCount, int acCount, int pcgCount, int questionCount, int cardCount, int studyPathCount) {
        this.farCount = farCount;
        this.aimCount = aimCount;
        this.acCount = acCount;
        this.pcgCount = pcgCount;
        this.questionCount = questionCount;
        this.cardCount = cardCount;
        this.studyPathCount = studyPathCount;
    }

    /**
     * Two instances are equal only when all seven counts match. Any other type, null included,
     * fails the instanceof check and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeStats)) {
            return false;
        }
        HomeStats homeStats = (HomeStats) obj;
        if (this.farCount != homeStats.farCount) {
            return false;
        }
        if (this.aimCount != homeStats.aimCount) {
            return false;
        }
        if (this.acCount != homeStats.acCount) {
            return false;
        }
        if (this.pcgCount != homeStats.pcgCount) {
            return false;
        }
        if (this.questionCount != homeStats.questionCount) {
            return false;
        }
        if (this.cardCount != homeStats.cardCount) {
            return false;
        }
        return this.studyPathCount == homeStats.studyPathCount;
    }

    @Override
    public final int hashCode() {
        // Folds the counts with multiplier 31, farCount innermost. For example, farCount 1 with
        // every other count 0 gives 31^6 = 887503681. Equal instances always hash alike because
        // both methods read the same seven fields.
        return Integer.hashCode(this.studyPathCount) + (Integer.hashCode(this.cardCount) + (Integer.hashCode(this.questionCount) + (Integer.hashCode(this.pcgCount) + (Integer.hashCode(this.acCount) + (Integer.hashCode(this.aimCount) + Integer.hashCode(this.farCount) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // Fields are appended in constructor order.
        StringBuilder builder = new StringBuilder("HomeStats(farCount=").append(this.farCount).append(", aimCount=").append(this.aimCount).append(", acCount=");
        builder.append(this.acCount);
        builder.append(", pcgCount=");
        builder.append(this.pcgCount);
        builder.append(", questionCount=");
        builder.append(this.questionCount);
        builder.append(", cardCount=");
        builder.append(this.cardCount);
        builder.append(", studyPathCount=");
        builder.append(this.studyPathCount);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Declared after the methods, but the constructor sets it like the others and equals, hashCode
     * and toString all include it.
     */
    public final int questionCount;
}
