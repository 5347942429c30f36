/*
 * Reduces a LoadInfo to a small immutable value: kind 3 for done, 2 for stopped, 0 for empty, and
 * 1 for a start and end range. fromState checks the flags in that order, so done wins over the
 * others. Only kind 3 counts as terminal.
 */
package ads.bridge;

public final class LoadState {
    public final int kind;
    public final int first;
    public final int second;

    /**
     * arg 1 swaps the pair: LoadState(1, 5, 9, 1) gives first 9 and second 5, while any other arg
     * keeps first 5 and second 9.
     */
    public LoadState(int kind, int a, int b, int arg) {
        if(arg == 1) {
            this.kind = kind;
            this.second = a;
            this.first = b;
        }
        else {
            this.kind = kind;
            this.first = a;
            this.second = b;
        }
    }

    public static LoadState fromState(LoadInfo info) {
        if(info.done) {
            return new LoadState(3, 0, 0, 0);
        }

        if(info.stopped) {
            return new LoadState(2, 0, 0, 0);
        }

        if(info.empty) {
            return empty();
        }

        return ofRange(info.rangeStart, info.rangeEnd);
    }

    public static LoadState empty() {
        return new LoadState(0, 0, 0, 0);
    }

    public static LoadState ofRange(int start, int end) {
        return new LoadState(1, start, end, 0);
    }

    public boolean isTerminal() {
        return this.kind == 3;
    }
}
