/*
 * Plain mutable record for one group of units or one building: grid cell, previous cell, pixel
 * position and destination, size, count, kind, strength and three flags. The getters and setters
 * only copy values and never check or derive anything. The fields are package-private, so code in
 * this package can also set them directly.
 */
package org.belnolix.grzegorzaeSTG2;

public class Ships {//statki
    boolean upgrade;
    boolean odkrytyBudynek;
    /**
     * SaveBeforeManual sets this to the kind's base value times numberOfShips. setNumberOfShips
     * does not recompute it, so changing the count leaves this value as it was.
     */
    int wytrzymalosc;
    /**
     * Set equal to positionX and positionY when SaveBeforeManual places a group.
     */
    int positionXHistory;
    int positionYHistory;
    /**
     * Grid cell indices; SaveBeforeManual uses X as the column 0-10 and Y as the row 0-7 to index
     * polaWspolrzedne.
     */
    int positionX, positionY;
    int numberOfShips;
    int kindOfShips;
    /**
     * Pixel centre copied from the grid cell, so it changes only when something sets it again, not
     * when positionX or positionY change.
     */
    float realXPosition;
    float realYPosition;
    float destinationXPosition;
    float destinationYPosition;
    float lengthXDimension;
    float lengthYDimension;
    /**
     * Saved as 1 or 0, like the other two flags.
     */
    boolean flight;

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }


    public boolean isOdkrytyBudynek() {
        return odkrytyBudynek;
    }

    public void setOdkrytyBudynek(boolean odkrytyBudynek) {
        this.odkrytyBudynek = odkrytyBudynek;
    }

    public int getWytrzymalosc() {
        return wytrzymalosc;
    }

    public void setWytrzymalosc(int wytrzymalosc) {
        this.wytrzymalosc = wytrzymalosc;
    }

    public int getPositionXHistory() {
        return positionXHistory;
    }

    public void setPositionXHistory(int positionXHistory) {
        this.positionXHistory = positionXHistory;
    }

    public int getPositionYHistory() {
        return positionYHistory;
    }

    public void setPositionYHistory(int positionYHistory) {
        this.positionYHistory = positionYHistory;
    }

    public boolean isFlight() {
        return flight;
    }

    public void setFlight(boolean flight) {
        this.flight = flight;
    }

    public float getLengthXDimension() {
        return lengthXDimension;
    }

    public void setLengthXDimension(float lengthXDimension) {
        this.lengthXDimension = lengthXDimension;
    }

    public float getLengthYDimension() {
        return lengthYDimension;
    }

    public void setLengthYDimension(float lengthYDimension) {
        this.lengthYDimension = lengthYDimension;
    }

    public float getDestinationXPosition() {
        return destinationXPosition;
    }

    public void setDestinationXPosition(float destinationXPosition) {
        this.destinationXPosition = destinationXPosition;
    }

    public float getDestinationYPosition() {
        return destinationYPosition;
    }

    public void setDestinationYPosition(float destinationYPosition) {
        this.destinationYPosition = destinationYPosition;
    }

    public float getRealXPosition() {
        return realXPosition;
    }

    public void setRealXPosition(float realXPosition) {
        this.realXPosition = realXPosition;
    }

    public float getRealYPosition() {
        return realYPosition;
    }

    public void setRealYPosition(float realYPosition) {
        this.realYPosition = realYPosition;
    }

    public int getPositionX() {
        return positionX;
    }

    public void setPositionX(int positionX) {
        this.positionX = positionX;
    }

    public int getPositionY() {
        return positionY;
    }

    public void setPositionY(int positionY) {
        this.positionY = positionY;
    }

    public int getNumberOfShips() {
        return numberOfShips;
    }

    public void setNumberOfShips(int numberOfShips) {
        this.numberOfShips = numberOfShips;
    }

    public int getKindOfShips() {
        return kindOfShips;
    }

    public void setKindOfShips(int kindOfShips) {
        this.kindOfShips = kindOfShips;
    }
}
