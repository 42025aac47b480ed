/*
 * Opens a help dialog when its view is tapped. The dialog is built with CastDialogBuilder and
 * holds fixed Portuguese text about the cast notification, the playback controls, stopping versus
 * disconnecting, and what to check when playback stays in a preparing state.
 */
package com.cymetia.app.v2.ui.cast;

import android.view.View;

public final class HelpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dialog takes the tapped view's context, so the listener keeps no activity or
        // fragment reference of its own.
        CastDialogBuilder builder = new CastDialogBuilder(view.getContext());
        builder.setTitle("Ajuda");
        // The text is joined from string literals rather than read from resources, so it shows the
        // same in every locale.
        builder.setMessage("" + "🔔 NOTIFICAÇÃO de transmissão\n" + "• Toque nela para REABRIR estes controles de qualquer tela, mesmo fora do app.\n" + "• Ela traz Pausar/Retomar, Parar e Desconectar direto na barra de avisos.\n" + "• Mantenha-a ativa: se fechá-la, a transmissão é interrompida.\n\n" + "▶ CONTROLES\n" + "• Pausar, avançar ou voltar pelo controle da própria TV também reflete aqui (e vice-versa).\n" + "• Continuar de onde parou: ao voltar a assistir (no app ou na TV), a reprodução retoma na posição em que você parou.\n\n" + "⏹ PARAR x DESCONECTAR\n" + "• Parar: encerra a transmissão MAS mantém a TV conectada. Tocar em algo de novo já envia para a mesma TV, sem reescolher.\n" + "• Desconectar: sai da TV (na próxima vez você escolhe o aparelho de novo).\n" + "• Trocar de aparelho: abra a lista de dispositivos e escolha outro.\n\n" + "⚠ NÃO REPRODUZ / fica em \"Preparando\"\n" + "• A TV e o celular precisam estar na MESMA rede Wi-Fi, sem rede de convidados e sem \"isolamento de clientes (AP isolation)\" no roteador.\n" + "• Se a TV ficou em outra entrada/app (ex.: depois do Chromecast) ou suspensa, volte para a tela inicial dela e tente de novo.\n" + "• Algumas TVs pedem autorização na 1ª conexão: aceite o aviso na tela da TV e tente novamente.");
        // A single "Entendi" button is added with a null action, so tapping it runs nothing from
        // this listener.
        builder.addButton("Entendi", true, null);
        builder.show();
    }
}
