/*
 * Builds one random maze on construction as a 35-by-22 grid: '#' wall, ' ' floor, 'F' exit, 'C'
 * collectible. A recursive carve from (1,1) opens passages, then one exit and five collectibles
 * are placed on random open cells and recorded in exitPoint and collectibles.
 */
package app.maze;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Random;

import app.common.ArrayCollection;
import app.model.Cell;

public final class MazeGenerator {
    public final Character[][] grid = new Character[35][];
    public final Cell exitPoint;
    /**
     * Steps are two cells long, so rooms sit on odd coordinates with a wall cell between
     * neighbors; index 0 is up, 1 right, 2 down and 3 left.
     */
    public static final int[] DELTA_ROW = {-2, 0, 2, 0};
    public static final int[] DELTA_COL = {0, 2, 0, -2};
    public final LinkedHashSet<Cell> collectibles = new LinkedHashSet<>();

    // Recursive backtracker: opens (row, col) and moves two cells at a time in random order
    public final void carvePassages(int row, int col, boolean[][] visited) {
        visited[row][col] = true;
        Character passage = this.grid[row][col] = ' ';
        Integer[] dirs = {0, 1, 2, 3};
        ArrayList<Integer> list = new ArrayList<>(new ArrayCollection<>(dirs));
        Collections.shuffle(list);
        for (int direction : list) {
            int nextRow = DELTA_ROW[direction] + row;
            int nextCol = DELTA_COL[direction] + col;
            // Starting from odd (1,1), rooms cover odd rows 1 to 33 and odd columns 1 to 19, which
            // is 17 × 10 = 170 rooms. Rows 0 and 34 and columns 20 and 21 stay wall.
            if (1 <= nextRow && nextRow < 34 && 1 <= nextCol && nextCol < 21 && !visited[nextRow][nextCol]) {
                // The step's midpoint is the wall between the two rooms: moving right from (1,1)
                // to (1,3) opens (1,2).
                this.grid[(row + nextRow) / 2][(col + nextCol) / 2] = passage;
                carvePassages(nextRow, nextCol, visited);
            }
        }
    }

    public MazeGenerator() {
        Character wall = '#';
        for (int row = 0; row < 35; row++) {
            Character[] cols = new Character[22];
            for (int col = 0; col < 22; col++) {
                cols[col] = wall;
            }
            this.grid[row] = cols;
        }
        int r = 0;
        Character[][] cells;
        while (true) {
            cells = this.grid;
            if (r >= 35) {
                break;
            }
            for (int c = 0; c < 22; c++) {
                cells[r][c] = wall;
            }
            r++;
        }
        boolean[][] visited = new boolean[35][];
        for (int rr = 0; rr < 35; rr++) {
            boolean[] visitedRow = new boolean[22];
            for (int cc = 0; cc < 22; cc++) {
                visitedRow[cc] = false;
            }
            visited[rr] = visitedRow;
        }
        carvePassages(1, 1, visited);
        // Exit goes on a random open cell
        Random random = new Random();
        int exitRow;
        int exitCol;
        do {
            exitRow = random.nextInt(35);
            exitCol = random.nextInt(22);
        } while (cells[exitRow][exitCol].charValue() != ' ');
        cells[exitRow][exitCol] = 'F';

        this.exitPoint = new Cell(exitRow, exitCol);

        // Five collectibles on further open cells
        Random collectibleRandom = new Random();
        for (int i = 0; i < 5; i++) {
            int cRow;
            int cCol;
            do {
                cRow = collectibleRandom.nextInt(35);
                cCol = collectibleRandom.nextInt(22);
            } while (cells[cRow][cCol].charValue() != ' ');
            cells[cRow][cCol] = 'C';

            this.collectibles.add(new Cell(cRow, cCol));
        }
    }
}
