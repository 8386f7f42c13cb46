package app.model

/** A grid position: first is the row, second the column; equal by value. */
data class Cell(val first: Int, val second: Int)
