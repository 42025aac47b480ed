package com.cymetia.app.v2.data.models;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Modelo que puede ser almacenado como identificador de la pelicula
 * o contenido en reproducción de la aplicacion
 */

@Data
@NoArgsConstructor
@AllArgsConstructor
public class WatchingDataModel implements Serializable {
    private long id;
    /**
     * True when id is an episode id rather than the post id.
     */
    private boolean episode;
}
