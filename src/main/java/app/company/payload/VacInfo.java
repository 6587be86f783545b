package app.company.payload;

/**
 * Virtual Access Card (VAC) information
 *
 * Represents the VAC quota and usage details.
 */
public final class VacInfo {

    /**
     * Total VACs available
     */
    public final int total;

    /**
     * Current number of issued VACs
     */
    public final int current;

    /**
     * Whether the VAC limit has been reached
     */
    public final boolean hasLimitReached;

    /**
     * The values are stored as given. Nothing checks current against total or derives
     * hasLimitReached from them, so callers must keep the three consistent.
     */
    public VacInfo(int total, int current, boolean hasLimitReached) {
        this.total = total;
        this.current = current;
        this.hasLimitReached = hasLimitReached;
    }

    public final int getTotal() {
        return total;
    }

    public final int getCurrent() {
        return current;
    }

    public final boolean getHasLimitReached() {
        return hasLimitReached;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VacInfo)) {
            return false;
        }
        VacInfo other = (VacInfo) obj;
        if (total != other.total) {
            return false;
        }
        if (current != other.current) {
            return false;
        }
        return hasLimitReached == other.hasLimitReached;
    }

    @Override
    public int hashCode() {
        // Example: total 10, current 3, hasLimitReached false hashes to (10*31+3)*31+0 = 9703.
        int result = Integer.hashCode(total);
        result = result * 31 + Integer.hashCode(current);
        result = result * 31 + (hasLimitReached ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VACInfo(total=" + total + ", current=" + current +
                ", hasLimitReached=" + hasLimitReached + ")";
    }


    /** Whether no more cards may be given (the detail screen's name for hasLimitReached). */
    public final boolean isLimitReached() {
        return hasLimitReached;
    }
}
