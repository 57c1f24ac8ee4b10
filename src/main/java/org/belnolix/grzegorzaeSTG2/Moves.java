/*
 * Computes the fields a piece may move to on a grid addressed [x][y]. availableMoves writes 1 into
 * index 2 of each reachable field of the caller's array and returns that same array. A field whose
 * index 3 is nonzero blocks movement, and the search stays inside x 1..9 and y 0..7. Nested tests
 * walk every orthogonal path of one to three steps from the start, cut short by moves. After the
 * search, a two-column strip at the left or right edge is cleared when obronaPozycja, powloka and
 * gracz select it. The class keeps no state between calls.
 */
package org.belnolix.grzegorzaeSTG2;

/**
 * Has no fields, so each call works only on its arguments.
 */
public class Moves {

    // Marks (index 2) every free field (index 3 == 0) reachable within up to three steps from the given position.
    public int[][][] availableMoves(int[][][] polaWspolrzedne, int positionX, int positionY, int moves, int powloka, int obronaPozycja, boolean gracz) {
        // Marks go into the caller's array, which is also returned. Marks from an earlier call are
        // never reset here, so the caller must clear index 2 first if a fresh set is wanted.
        // i and j are offsets from the start and are reassigned before each test. A skipped or
        // misplaced assignment silently tests a different field.
        int i = 1;
        // Every test checks the four bounds before it reads index 3, and && stops at the first
        // false operand, so an offset outside x 1..9 or y 0..7 never indexes the array. For the
        // search, the array needs a first dimension of at least 10, a second of at least 8 and a
        // third of at least 4.
        int j = 0;
        // First step to x+1. If it fails, the whole nested block is skipped, so paths through that
        // neighbour are cut here. Worked example: start (5,3), moves 2, index 3 of (6,3) nonzero.
        // This test fails and (7,3) stays unmarked, yet (6,4) is still marked through (5,4) in the
        // y+1 block and (6,2) through (5,2) in the y-1 block. moves is tested last, so with moves
        // 0 or less the bounds and index 3 are still read but nothing is marked.
        if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 1)) {
            polaWspolrzedne[positionX + i][positionY + j][2] = 1;
            // The second step needs moves >= 2, so with moves 1 only the direct neighbours, at
            // most four, can be marked.
            i = 2;
            j = 0;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = 3;
                j = 0;
                // Third steps need moves >= 3. No offset beyond a distance of three is ever
                // tested, so any moves above 3 gives the same result as 3.
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                // Side steps off the straight run. (2,1) is tried again from (1,1) below and from
                // the y+1 block, so a field is marked when any one of its short paths is open.
                // Marking it again only rewrites 1.
                i = 2;
                j = 1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = 2;
                j = -1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
            // The diagonal (1,1) needs moves >= 2 because it is reached only through a free
            // orthogonal neighbour. The y+1 block tests it again through (0,1), so it stays
            // reachable when (1,0) is blocked but (0,1) is free.
            i = 1;
            j = 1;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = 2;
                j = 1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = 1;
                j = 2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
            // For a start on row 0 this offset gives y -1, which fails the y >= 0 bound and drops
            // its third steps along with it.
            i = 1;
            j = -1;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = 2;
                j = -1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = 1;
                j = -2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
        }
        // The three remaining blocks repeat the same shape, turned toward y+1, x-1 and y-1.
        // Together the four blocks reach all four fields at distance one, all eight at distance
        // two and all twelve at distance three. Each field is reached only through free, in-bounds
        // fields.
        i = 0;
        j = 1;
        // On row 7 this first step gives y 8, above the y <= 7 bound, so the whole y+1 block is
        // skipped.
        if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 1)) {
            polaWspolrzedne[positionX + i][positionY + j][2] = 1;
            i = 0;
            j = 2;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = 0;
                j = 3;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = 1;
                j = 2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = -1;
                j = 2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
            i = 1;
            j = 1;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = 2;
                j = 1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = 1;
                j = 2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
            // For a start in column 1 this offset lands on x 0 and fails the x >= 1 bound, so this
            // sub-branch and its third steps are skipped.
            i = -1;
            j = 1;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = -2;
                j = 1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = -1;
                j = 2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
        }
        // Worked example: start (1,0), moves 3, every index 3 zero. This block fails at once
        // because x 0 is below 1, and the y-1 block fails because y -1 is below 0. Only the first
        // two blocks mark anything, giving nine fields: (2,0), (1,1), (3,0), (2,1), (1,2), (4,0),
        // (3,1), (2,2) and (1,3).
        i = -1;
        j = 0;
        if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 1)) {
            polaWspolrzedne[positionX + i][positionY + j][2] = 1;
            i = -2;
            j = 0;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = -3;
                j = 0;
                // From a start in column 3 this lands on x 0 and is refused, even though column 0
                // exists in the array.
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = -2;
                j = 1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = -2;
                j = -1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
            i = -1;
            j = 1;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = -2;
                j = 1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = -1;
                j = 2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
            i = -1;
            j = -1;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = -2;
                j = -1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = -1;
                j = -2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
        }
        i = 0;
        j = -1;
        if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 1)) {
            polaWspolrzedne[positionX + i][positionY + j][2] = 1;
            i = 0;
            j = -2;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = 0;
                j = -3;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = 1;
                j = -2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = -1;
                j = -2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
            i = 1;
            j = -1;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = 2;
                j = -1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = 1;
                j = -2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
            i = -1;
            j = -1;
            if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 2)) {
                polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                i = -2;
                j = -1;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
                i = -1;
                j = -2;
                if ((((positionX + i) <= 9) && (positionY + j <= 7)) && ((positionX + i) >= 1) && ((positionY + j) >= 0) && (polaWspolrzedne[positionX + i][positionY + j][3] == 0) && (moves >= 3)) {
                    polaWspolrzedne[positionX + i][positionY + j][2] = 1;
                }
            }
        }
        // While the defended edge still has its shield, its two outer columns cannot be entered.
        if (obronaPozycja == 0 && powloka > 0 && !gracz) {
            // Runs only when obronaPozycja is 0, powloka is above 0 and gracz is false.
            // obronaPozycja 0 with gracz true, or any value other than 0 and 10, leaves every mark
            // in place. The search never marks column 0, so clearing it only removes marks left
            // there by earlier calls.
            for (int h = 0; h < 2; h++) {
                for (int k = 0; k < 8; k++) {
                    polaWspolrzedne[h][k][2] = 0;
                }
            }
        } else if (obronaPozycja == 10 && powloka > 0 && gracz == true) {
            // Counts h down over columns 10 and 9 for rows 0..7, the mirror of columns 0 and 1.
            // Writing column 10 needs a first dimension of at least 11, one more than the search
            // reads. Column 10 is never marked by the search itself.
            for (int h = 10; h > 8; h--) {
                for (int k = 0; k < 8; k++) {
                    polaWspolrzedne[h][k][2] = 0;
                }
            }
        }
        // The returned reference is the caller's own array, so the marks are already visible
        // through it whether or not the result is used.
        return polaWspolrzedne;
    }
}
