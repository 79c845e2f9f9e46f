/*
 * Inherits every field and getter of SendOutData and adds nothing.
 */
package com.midazo.gamesstore.Data.game.gamedetailrebuild;

import com.midazo.gamesstore.Data.game.SendOutData;

public class SendoutData extends SendOutData {
}
