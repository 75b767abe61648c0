package injection;

/**
 * Module binding a game's piece, move and move-result types; holds no state.
 */
public class GameModuleBase<PIECE, MOVE, RESULT> {
}
