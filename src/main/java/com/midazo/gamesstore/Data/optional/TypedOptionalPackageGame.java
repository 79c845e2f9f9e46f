/*
 * Pairs one OptionalPackageGame with a type id and type name. All three values are set once in the
 * constructor and are only read afterwards. Nothing here is annotated for JSON, and the
 * constructor takes its values from the calling code.
 */
package com.midazo.gamesstore.Data.optional;

public class TypedOptionalPackageGame {
    private final String typeId;
    private final String typeName;
    private final OptionalPackageGame game;

    /**
     * Stores the arguments unchanged, with no null checks, so any of them may be null.
     */
    public TypedOptionalPackageGame(String typeId, String typeName, OptionalPackageGame game) {
        this.typeId = typeId;
        this.typeName = typeName;
        this.game = game;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public OptionalPackageGame getGame() {
        return game;
    }
}
